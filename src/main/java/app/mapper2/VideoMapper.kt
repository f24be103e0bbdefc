/*
 * Converts Brightcove video records into the app's domain assets by reading string entries from
 * each video's customFields map. Private extension properties on BcovVideo decode those fields,
 * mostly one field each, and fall back to defaults such as an empty string, an empty list, 0 or
 * null. The public to* builders combine these properties into Movie, Show, Season, Episode,
 * Channel and Program objects. filterFamilySafe picks a builder for each video from its internal
 * asset type, then drops assets that are not family-safe when the account loader reports the
 * filter as on. Image URLs use the configuration read through the injected repository, and stream
 * details are parsed with one shared Gson instance.
 */
package app.mapper2

import app.brightcove.model.BcovVideo
import app.content2.AccountLoader2
import app.prefs.store.ApplicationConfigRepository
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Genre
import app1001.common.domain.model.Image
import app1001.common.domain.model.Image.Type
import app1001.common.domain.model.Movie
import app1001.common.domain.model.ParentalRating
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.subscription.PremiumContentType
import com.google.gson.Gson
import java.time.Instant
import java.util.ArrayList

/**
 * config supplies the image resizer base URL for every image built; familySafeFilter is read only
 * by filterFamilySafe.
 */
class VideoMapper(
    private val config: ApplicationConfigRepository,
    private val familySafeFilter: AccountLoader2
) {
    /**
     * Ignores its receiver and calls getConfiguration on the injected config on every read, so
     * each Image reads the configuration twice and always uses whatever it currently returns.
     */
    private val ApplicationConfigRepository.appConfig
        get() = config.getConfiguration()

    /**
     * Builds one Image for each of the three recognised image keys present in customFields, so a
     * video with none of them gets an empty list; the result order follows the map's iteration
     * order.
     */
    private val BcovVideo.images: ArrayList<Image>
        get() {
            val customFields = customFields.filterKeys {
                it == "1001imagelandscape" ||
                        it == "1001imageportrait" ||
                        it == "1001imagebanner"
            }

            return customFields.mapTo(ArrayList()) {
                // Portrait maps to Poster at 2:3 (0.6666667), landscape to Backdrop at 16:9
                // (1.7777778) and banner to Banner at 1:1. With base B and field value v,
                // placeholder becomes B{transforms}/v, keeping {transforms} as a literal token,
                // while url becomes Bv with no separator added.
                Image(
                    type = when (it.key) {
                        "1001imageportrait" -> Type.Poster
                        "1001imagelandscape" -> Type.Backdrop
                        "1001imagebanner" -> Type.Banner
                        else -> Type.Poster
                    },
                    aspectRatio = when (it.key) {
                        "1001imageportrait" -> 0.6666667f
                        "1001imagelandscape" -> 1.7777778f
                        "1001imagebanner" -> 1.0f
                        else -> 1.0f
                    },
                    placeholder = "${config.appConfig.imageResizerServiceUrl}{transforms}/${it.value}",
                    url = "${config.appConfig.imageResizerServiceUrl}${it.value}"
                )
            }
        }

    /**
     * The as String? cast returns null for a missing field but throws ClassCastException if the
     * field holds a non-string value; the same holds for every cast below.
     */
    private val BcovVideo.externalUrl: String?
        get() = customFields["external_url"] as String?

    private val BcovVideo.isFamilySafe: Boolean
        get() = "yes".contentEquals(customFields["is_family_safe"] as String?)

    /**
     * Defaults to an empty string rather than null when no consent code is set.
     */
    private val BcovVideo.requiredConsentCode: String
        get() = customFields["required_consent_code"] as String? ?: ""

    /**
     * True only when external_source equals "roya" exactly, case-sensitively; a missing field
     * gives false because contentEquals on null is false.
     */
    private val BcovVideo.isRoya: Boolean
        get() = "roya".contentEquals(customFields["external_source"] as String?)

    /**
     * Defaults to an empty string when external_id is absent.
     */
    private val BcovVideo.externalId: String
        get() = customFields["external_id"] as String? ?: ""

    /**
     * Gson returns null for a null JSON string, and any exception from malformed JSON is caught
     * here. A missing or bad mpeg_streaming_details field therefore yields null instead of failing
     * the whole mapping.
     */
    private val BcovVideo.streamDetails
        get() = try {
            gson.fromJson(
                /* json = */ customFields["mpeg_streaming_details"] as String?,
                /* classOfT = */ StreamDetails::class.java
            )
        } catch (e: Exception) {
            null
        }

    /**
     * Raw external asset type, passed to ShowSubType.getSubtype in toShow; it is an empty string
     * when absent.
     */
    private val BcovVideo.showSubType: String
        get() = customFields["1001assettypeexternal"] as String? ?: ""

    /**
     * required_package is parsed as an Int and defaults to 0 when absent. A non-numeric value
     * makes toInt throw NumberFormatException, and that exception propagates out of every builder.
     * The provider flags compare external_source against fixed lowercase values, case-sensitively.
     */
    private val BcovVideo.premiumContentType: PremiumContentType
        get() = customFields.run {
            val premiumType = (customFields["required_package"] as String? ?: "0").toInt()
            return@run PremiumContentType.valueFor(
                premiumType = premiumType,
                isOSN = "osn".contentEquals(customFields["external_source"] as String?),
                isDisa = "tod".contentEquals(customFields["external_source"] as String?),
                isShahid = "starzplay".contentEquals(customFields["external_source"] as String?),
                isStarzPlay = "starzplay".contentEquals(customFields["external_source"] as String?)
            )
        }

    /**
     * Splits on commas without trimming, so "A, B" gives "A" and " B". An empty string gives a
     * single empty entry, and only a missing field gives an empty list.
     */
    private val BcovVideo.actors: List<String>
        get() = (customFields["1001actors"] as String?)
            ?.split(",")
            ?: emptyList()

    /**
     * Splits the same way as actors and wraps each piece in a Genre by name.
     */
    private val BcovVideo.genres: List<Genre>
        get() = (customFields["1001genre"] as String?)
            ?.split(",")
            ?.map { Genre(name = it) }
            ?: emptyList()

    /**
     * A present rating yields exactly one ParentalRating whose scheme and rating both hold the raw
     * value, e.g. "PG" gives scheme "PG" and rating "PG".
     */
    private val BcovVideo.ratings: List<ParentalRating>
        get() = (customFields["1001ratingmpaa"] as String?)
            ?.let { rating ->
                listOf(
                    ParentalRating(
                        scheme = rating,
                        rating = rating
                    )
                )
            }
            ?: emptyList()

    /**
     * Becomes the country of movies, shows and episodes, and is an empty string when absent.
     */
    private val BcovVideo.origin: String
        get() = customFields["1001origin"] as String? ?: ""

    /**
     * Directors and producers split like actors, with the same untrimmed pieces and the same
     * empty-string case.
     */
    private val BcovVideo.directors: List<String>
        get() = (customFields["1001directors"] as String?)
            ?.split(",")
            ?: emptyList()

    private val BcovVideo.producers: List<String>
        get() = (customFields["1001producers"] as String?)
            ?.split(",")
            ?: emptyList()

    /**
     * Kept as the raw string and passed on as publishDateRaw, without any parsing; it is an empty
     * string when absent.
     */
    private val BcovVideo.assetYear: String
        get() = customFields["1001assetyear"] as String? ?: ""


    /**
     * filterFamilySafe uses this builder for any video whose internal asset type is missing or
     * unrecognised. isComingSoonContent needs coming_soon to be exactly "yes", and isLive needs
     * the type to be exactly lowercase "live". filterFamilySafe lowercases the type before
     * routing, so a type of "Live" reaches toLiveMovie there instead.
     */
    fun toMovie(video: BcovVideo) = Movie(
        id = video.id,
        title = video.name,
        publishDateRaw = video.assetYear,
        casts = video.actors,
        genres = video.genres,
        parentalRatings = video.ratings,
        country = video.origin,
        directors = video.directors,
        producers = video.producers,
        provider = video.customFields["1001providerid"] as String? ?: "",
        description = video.longDescription.trim(),
        images = video.images,
        duration = video.duration,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        isComingSoonContent = "yes".contentEquals(video.customFields["coming_soon"] as String? ?: ""),
        isLive = (video.customFields["1001assettypeinternal"] as String? ?: "") == "live",
        mpegStreamDetails = video.streamDetails,
        trailer = video.customFields["1001trailerid"] as String? ?: ""
    )

    // Live items are movies without the coming-soon flag
    private fun toLiveMovie(video: BcovVideo) = Movie(
        id = video.id,
        title = video.name,
        publishDateRaw = video.assetYear,
        casts = video.actors,
        genres = video.genres,
        parentalRatings = video.ratings,
        country = video.origin,
        directors = video.directors,
        producers = video.producers,
        provider = video.customFields["1001providerid"] as String? ?: "",
        description = video.longDescription.trim(),
        images = video.images,
        duration = video.duration,
        trailer = video.customFields["1001trailerid"] as String? ?: "",
        mpegStreamDetails = video.streamDetails,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        isLive = true
    )

    /**
     * Used for internal type "container". Shows also carry a subtype resolved from
     * 1001assettypeexternal, but no stream details or isLive flag.
     */
    fun toShow(video: BcovVideo) = Show(
        id = video.id,
        title = video.name,
        publishDateRaw = video.assetYear,
        casts = video.actors,
        genres = video.genres,
        parentalRatings = video.ratings,
        country = video.origin,
        directors = video.directors,
        producers = video.producers,
        provider = video.customFields["1001providerid"] as String? ?: "",
        description = video.longDescription.trim(),
        images = video.images,
        duration = video.duration,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isComingSoonContent = "yes".contentEquals(video.customFields["coming_soon"] as String? ?: ""),
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        subtype = ShowSubType.getSubtype(video.showSubType),
        trailer = video.customFields["1001trailerid"] as String? ?: ""
    )

    /**
     * Seasons carry only identity, images and access fields. seasonNumber defaults to 0 when
     * missing, a non-numeric value throws NumberFormatException, and showId is an empty string
     * when 1001seriesid is absent.
     */
    fun toSeason(video: BcovVideo) = Season(
        id = video.id,
        seasonNumber = (video.customFields["1001seasonnumber"] as String?)?.toInt() ?: 0,
        showId = video.customFields["1001seriesid"] as String? ?: "",
        title = video.name,
        images = video.images,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode
    )

    /**
     * episodeNumber and seasonNumber default to 0 when missing and throw NumberFormatException
     * when non-numeric; seasonId and showId default to an empty string.
     */
    fun toEpisode(video: BcovVideo) = Episode(
        id = video.id,
        title = video.name,
        publishDateRaw = video.assetYear,
        images = video.images,
        directors = video.directors,
        country = video.origin,
        producers = video.producers,
        casts = video.actors,
        genres = video.genres,
        parentalRatings = video.ratings,
        description = video.longDescription.trim(),
        duration = video.duration,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        episodeNumber = (video.customFields["1001episodenumber"] as String?)?.toInt() ?: 0,
        seasonId = video.customFields["1001seasonid"] as String? ?: "",
        seasonNumber = (video.customFields["1001seasonnumber"] as String?)?.toInt() ?: 0,
        showId = video.customFields["1001seriesid"] as String? ?: "",
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        mpegStreamDetails = video.streamDetails
    )


    /** A live channel of the guide (usecase.AssetListUseCase lists them). */
    fun toChannel(video: BcovVideo) = Channel(
        id = video.id,
        title = video.name,
        description = video.longDescription.trim(),
        images = video.images,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        channelNumber = video.customFields["1001channelnumber"] as String? ?: ""
    )

    /** A program of a channel's schedule; its start and end are ISO-8601 instants (epoch ms here, 0 when absent). */
    fun toProgram(video: BcovVideo) = Program(
        id = video.id,
        title = video.name,
        description = video.longDescription.trim(),
        images = video.images,
        genres = video.genres,
        parentalRatings = video.ratings,
        premiumContentType = video.premiumContentType,
        externalUrl = video.externalUrl,
        isFamilySafe = video.isFamilySafe,
        requiredConsentCode = video.requiredConsentCode,
        isRoyaLiveChannel = video.isRoya,
        externalChannelId = video.externalId,
        mediaId = video.id,
        startTime = (video.customFields["1001starttime"] as String?)?.let { Instant.parse(it).toEpochMilli() } ?: 0L,
        endTime = (video.customFields["1001endtime"] as String?)?.let { Instant.parse(it).toEpochMilli() } ?: 0L,
        channelId = video.customFields["1001channelid"] as String? ?: ""
    )

    /**
     * Maps every video to an asset first and filters afterwards, so the output keeps input order.
     * Example: three videos where only one has is_family_safe "yes" return one asset when the
     * filter is on and all three when it is off. An empty list returns an empty list, although the
     * account is still loaded.
     */
    suspend fun filterFamilySafe(list: List<BcovVideo>): List<Asset> {
        // Loads the setting once per call; getOrElse falls back to false on failure, which leaves
        // the filter off.
        val enable = familySafeFilter.loadAccount().getOrElse { false }
        return list.map {

            // Routing ignores the case of 1001assettypeinternal, and a missing or unknown type
            // falls through to toMovie.
            when (
                (it.customFields["1001assettypeinternal"] as String? ?: "").lowercase()
            ) {
                "live" -> toLiveMovie(it)

                "episode" -> toEpisode(it)
                "season" -> toSeason(it)
                "container" -> toShow(it)
                "channel" -> toChannel(it)
                "program" -> toProgram(it)
                else -> toMovie(it)
            }
        }
            .filter { asset ->
                if (!enable) true
                else asset.isFamilySafe
            }
    }

    companion object {
        /**
         * One Gson instance is shared by all VideoMapper instances and used only for parsing
         * stream details.
         */
        private val gson = Gson()
    }
}
