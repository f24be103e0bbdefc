/*
 * Converts between stored local-asset rows and the domain Movie, Channel, Show and Episode models,
 * in both directions. The reading methods accept any LocalAsset and copy its fields into the
 * chosen model, so the caller must pick the method that matches the row's type. The writing
 * methods come in overloaded pairs, one building a UserLocalAssetEntity and one an
 * AnonLocalAssetEntity, chosen at compile time by the argument's static type. Each writer stamps a
 * type string of "movie", "channel", "show" or "episode" onto the row. Nullable consent codes
 * become empty strings on both paths.
 */
package app1001.common.data.local.mapper

import app1001.common.data.local.model.AnonLocalAssetEntity
import app1001.common.data.local.model.LocalAsset
import app1001.common.data.local.model.UserLocalAssetEntity
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType

/**
 * Holds no state, so one instance can be shared or created per use.
 */
class LocalAssetMapper {
    /**
     * Reads every episode-only column (show id, season and episode numbers) and maps
     * bookmarkUpdateDate to lastWatchedAt; a null genres or consent code becomes empty, so the
     * Episode never carries null for them.
     */
    fun mapToDomainEpisode(localEpisode: LocalAsset): Episode {
        return Episode(
            // Not stored locally: a stored row is never a live channel of an external provider.
            isRoyaLiveChannel = false,
            externalChannelId = "",
            id = localEpisode.id,
            title = localEpisode.title,
            description = localEpisode.description,
            images = localEpisode.images,
            duration = localEpisode.totalDuration,
            watchedPosition = localEpisode.watchedPosition,
            isFavorite = localEpisode.isFavorite,
            mpegStreamDetails = localEpisode.mpegStreamDetails,
            premiumContentType = localEpisode.premiumContentType,
            isFamilySafe = localEpisode.isFamilySafe,
            requiredConsentCode = localEpisode.requiredConsentCode.orEmpty(),
            showId = localEpisode.showId,
            seasonNumber = localEpisode.seasonNumber,
            seasonId = localEpisode.seasonId,
            episodeNumber = localEpisode.episodeNumber,
            lastWatchedAt = localEpisode.bookmarkUpdateDate,
            genres = localEpisode.genres.orEmpty()
        )
    }

    fun mapToDomainEpisodes(localAssets: List<LocalAsset>): List<Episode> {
        // Keeps the input order, and an empty list yields an empty list; every element is read as
        // an episode whatever its type column says.
        return localAssets.map {
            mapToDomainEpisode(localEpisode = it)
        }
    }

    /**
     * Copies only the fields a movie uses; the row's show, season, episode, subtype and genres
     * columns are ignored.
     */
    fun mapToDomainMovie(localAsset: LocalAsset): Movie {
        return Movie(
            // Not stored locally: a stored row is never a live channel of an external provider.
            isRoyaLiveChannel = false,
            externalChannelId = "",
            id = localAsset.id,
            title = localAsset.title,
            description = localAsset.description,
            images = localAsset.images,
            watchedPosition = localAsset.watchedPosition,
            duration = localAsset.totalDuration,
            isFavorite = localAsset.isFavorite,
            premiumContentType = localAsset.premiumContentType,
            mpegStreamDetails = localAsset.mpegStreamDetails,
            isFamilySafe = localAsset.isFamilySafe,
            requiredConsentCode = localAsset.requiredConsentCode.orEmpty()
        )
    }

    /**
     * The channel id is the row's own id, as the channel writers below store it.
     */
    fun mapToDomainChannel(localAsset: LocalAsset): Channel {
        // Duration, watched position and stream details are not read, matching the channel
        // writers, which store 0 and null for them.
        return Channel(
            // Not stored locally: a stored row is never a live channel of an external provider.
            isRoyaLiveChannel = false,
            externalChannelId = "",
            id = localAsset.id,
            title = localAsset.title,
            description = localAsset.description,
            images = localAsset.images,
            isFavorite = localAsset.isFavorite,
            premiumContentType = localAsset.premiumContentType,
            isFamilySafe = localAsset.isFamilySafe,
            requiredConsentCode = localAsset.requiredConsentCode.orEmpty()
        )
    }

    fun mapToDomainShow(localAsset: LocalAsset): Show {
        // getSubtype decodes the value that encodeSubtype wrote in the show writers; the two must
        // stay in step, or shows read back with a different subtype.
        return Show(
            // Not stored locally: a stored row is never a live channel of an external provider.
            isRoyaLiveChannel = false,
            externalChannelId = "",
            id = localAsset.id,
            title = localAsset.title,
            description = localAsset.description,
            images = localAsset.images,
            isFavorite = localAsset.isFavorite,
            subtype = ShowSubType.getSubtype(localAsset.subtype),
            premiumContentType = localAsset.premiumContentType,
            isFamilySafe = localAsset.isFamilySafe,
            requiredConsentCode = localAsset.requiredConsentCode.orEmpty()
        )
    }

    /**
     * The type "movie" is what tells this row apart from channel, show and episode rows in the
     * same table; show and episode columns are left to the entity's defaults.
     */
    fun mapToLocalAssetUser(domainMovie: Movie) = UserLocalAssetEntity(
        id = domainMovie.id,
        totalDuration = domainMovie.duration,
        watchedPosition = domainMovie.watchedPosition,
        images = domainMovie.images,
        isFavorite = domainMovie.isFavorite,
        type = "movie",
        title = domainMovie.title,
        description = domainMovie.description,
        premiumContentType = domainMovie.premiumContentType,
        mpegStreamDetails = domainMovie.mpegStreamDetails,
        isFamilySafe = domainMovie.isFamilySafe,
        requiredConsentCode = domainMovie.requiredConsentCode.orEmpty()
    )

    /**
     * Same field set as the user overload, but it builds a row for the anonymous table.
     */
    fun mapToLocalAssetAnon(domainMovie: Movie) = AnonLocalAssetEntity(
        id = domainMovie.id,
        totalDuration = domainMovie.duration,
        watchedPosition = domainMovie.watchedPosition,
        images = domainMovie.images,
        isFavorite = domainMovie.isFavorite,
        type = "movie",
        title = domainMovie.title,
        description = domainMovie.description,
        premiumContentType = domainMovie.premiumContentType,
        mpegStreamDetails = domainMovie.mpegStreamDetails,
        isFamilySafe = domainMovie.isFamilySafe,
        requiredConsentCode = domainMovie.requiredConsentCode.orEmpty()
    )

    /**
     * A channel has no duration or progress, so both are stored as 0L, and stream details as null;
     * mapToDomainChannel ignores all three when reading back.
     */
    fun mapToLocalAssetUser(domainChannel: Channel) = UserLocalAssetEntity(
        id = domainChannel.id,
        totalDuration = 0L,
        watchedPosition = 0L,
        images = domainChannel.images,
        isFavorite = domainChannel.isFavorite,
        type = "channel",
        title = domainChannel.title,
        description = domainChannel.description,
        premiumContentType = domainChannel.premiumContentType,
        mpegStreamDetails = null,
        isFamilySafe = domainChannel.isFamilySafe,
        requiredConsentCode = domainChannel.requiredConsentCode.orEmpty()
    )

    /**
     * Anonymous counterpart of the channel writer, with the same fixed zeros and null stream
     * details.
     */
    fun mapToLocalAssetAnon(domainChannel: Channel) = AnonLocalAssetEntity(
        id = domainChannel.id,
        totalDuration = 0L,
        watchedPosition = 0L,
        images = domainChannel.images,
        isFavorite = domainChannel.isFavorite,
        type = "channel",
        title = domainChannel.title,
        description = domainChannel.description,
        premiumContentType = domainChannel.premiumContentType,
        mpegStreamDetails = null,
        isFamilySafe = domainChannel.isFamilySafe,
        requiredConsentCode = domainChannel.requiredConsentCode.orEmpty()
    )


    /**
     * Duration and watched position are not passed, so a show row takes the entity's default
     * values for them; encodeSubtype turns the domain subtype into the stored form that
     * mapToDomainShow decodes.
     */
    fun mapToLocalAssetUser(domainShow: Show) = UserLocalAssetEntity(
        id = domainShow.id,
        images = domainShow.images,
        isFavorite = domainShow.isFavorite,
        type = "show",
        title = domainShow.title,
        description = domainShow.description,
        subtype = ShowSubType.encodeSubtype(domainShow.subtype),
        premiumContentType = domainShow.premiumContentType,
        mpegStreamDetails = null,
        isFamilySafe = domainShow.isFamilySafe,
        requiredConsentCode = domainShow.requiredConsentCode.orEmpty()
    )

    /**
     * Encodes the subtype the same way as the user overload, so rows from either table read back
     * through mapToDomainShow.
     */
    fun mapToLocalAssetAnon(domainShow: Show) = AnonLocalAssetEntity(
        id = domainShow.id,
        images = domainShow.images,
        isFavorite = domainShow.isFavorite,
        type = "show",
        title = domainShow.title,
        description = domainShow.description,
        subtype = ShowSubType.encodeSubtype(domainShow.subtype),
        premiumContentType = domainShow.premiumContentType,
        mpegStreamDetails = null,
        isFamilySafe = domainShow.isFamilySafe,
        requiredConsentCode = domainShow.requiredConsentCode.orEmpty()
    )

    /**
     * Stores the show id and the season and episode numbers so mapToDomainEpisode can rebuild
     * them; genres are written as given, and a null read back becomes empty.
     */
    fun mapToLocalAssetUser(domainEpisode: Episode) = UserLocalAssetEntity(
        id = domainEpisode.id,
        images = domainEpisode.images,
        totalDuration = domainEpisode.duration,
        watchedPosition = domainEpisode.watchedPosition,
        isFavorite = domainEpisode.isFavorite,
        type = "episode",
        title = domainEpisode.title,
        description = domainEpisode.description,
        showId = domainEpisode.showId,
        seasonNumber = domainEpisode.seasonNumber,
        seasonId = domainEpisode.seasonId,
        episodeNumber = domainEpisode.episodeNumber,
        premiumContentType = domainEpisode.premiumContentType,
        mpegStreamDetails = domainEpisode.mpegStreamDetails,
        genres = domainEpisode.genres,
        isFamilySafe = domainEpisode.isFamilySafe,
        requiredConsentCode = domainEpisode.requiredConsentCode.orEmpty()
    )

    /**
     * Mirrors the user overload for the anonymous table, with the same "episode" type string.
     */
    fun mapToLocalAssetAnon(domainEpisode: Episode) = AnonLocalAssetEntity(
        id = domainEpisode.id,
        images = domainEpisode.images,
        totalDuration = domainEpisode.duration,
        watchedPosition = domainEpisode.watchedPosition,
        isFavorite = domainEpisode.isFavorite,
        type = "episode",
        title = domainEpisode.title,
        description = domainEpisode.description,
        showId = domainEpisode.showId,
        seasonNumber = domainEpisode.seasonNumber,
        seasonId = domainEpisode.seasonId,
        episodeNumber = domainEpisode.episodeNumber,
        premiumContentType = domainEpisode.premiumContentType,
        mpegStreamDetails = domainEpisode.mpegStreamDetails,
        isFamilySafe = domainEpisode.isFamilySafe,
        requiredConsentCode = domainEpisode.requiredConsentCode.orEmpty()
    )

}
