/*
 * Builds the Media wrapper the player receives from domain assets: live programs, movies, episodes
 * with their show context, finished downloads and trailers. Each createMedia overload picks a
 * Media subtype from the kind and state of the asset. Episode helpers may change the Episode
 * objects they are given rather than copies, so callers see those changes.
 */
package app1001.common.domain.model

import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType

fun createMedia(program: Program): Media {
    return LiveMedia(program)
}

fun createMedia(movie: Movie): Media {
    // A movie becomes DownloadMedia only when it is Completed and has a non-empty path; a
    // Completed movie with an empty path still gets MovieMedia.
    return if (movie.state == DownloadState.Completed && movie.downloadPath.isNotEmpty())
        DownloadMedia(
            asset = movie,
            downloadPath = movie.downloadPath,
        )
    else MovieMedia(asset = movie)
}

fun createMedia(show: Show?, episode: Episode): Media {
    // The passed episode itself gets the show title before being copied
    episode.showTitle = show?.title ?: ""
    // Show values replace the episode's own. The consent code is taken from the show only when it
    // is non-empty, so a show with an empty code keeps the episode's code.
    val episodeWithShowTitle = episode.copy(
        premiumContentType = show?.premiumContentType ?: episode.premiumContentType,
        requiredConsentCode = show?.requiredConsentCode?.takeIf { it.isNotEmpty() } ?: episode.requiredConsentCode,
    )
    // Joins all seasons' episodes in season order into one list; a null show gives an empty list.
    val episodes = show?.seasons
        ?.fold(emptyList<Episode>()) { allEpisodes, season -> allEpisodes + season.episodes }
        ?: emptyList()

    return EpisodeMedia(
        asset = episodeWithShowTitle,
        episodes = episodes
    )
}

/**
 * Uses the episode and list exactly as given, with no show title or show-level overrides applied.
 */
fun createMedia(episodes: List<Episode>, episode: Episode): Media {
    return EpisodeMedia(
        asset = episode,
        episodes = episodes
    )
}

/**
 * Rebuilds an asset from the stored download fields. A DownloadItemEpisode becomes an Episode with
 * season and show data; any other item becomes a Movie. The single image comes from imageUrl.
 */
fun createDownloadMedia(downloadItem: DownloadItem): Media {
    val asset: MediaAsset =
        when (downloadItem) {
            is DownloadItemEpisode -> Episode(
                id = downloadItem.id,
                title = downloadItem.title,
                description = downloadItem.description,
                duration = downloadItem.duration,
                images = listOf(
                    Image(url = downloadItem.imageUrl)
                ),
                seasonNumber = downloadItem.seasonNumber,
                episodeNumber = downloadItem.episodeNumber,
                showId = downloadItem.showId,
                showTitle = downloadItem.showTitle,
                isFamilySafe = downloadItem.isFamilySafe,
                // Downloads are never Roya live channels and have no external channel.
                isRoyaLiveChannel = false,
                externalChannelId = "",
                requiredConsentCode = downloadItem.requiredConsentCode,
            )
            else -> Movie(
                id = downloadItem.id,
                title = downloadItem.title,
                description = downloadItem.description,
                duration = downloadItem.duration,
                images = listOf(
                    Image(url = downloadItem.imageUrl)
                ),
                isFamilySafe = downloadItem.isFamilySafe,
                // Downloads are never Roya live channels and have no external channel.
                isRoyaLiveChannel = false,
                externalChannelId = "",
                requiredConsentCode = downloadItem.requiredConsentCode
            )
        }

    return DownloadMedia(
        asset = asset,
        downloadPath = downloadItem.downloadPath,
    )
}

/**
 * Only the id is set; every other Trailer field keeps its default.
 */
fun createMediaTrailer(trailerId: String): Media {
    return TrailerMedia(
        asset = Trailer(id = trailerId, isRoyaLiveChannel = false, externalChannelId = "")
    )
}

fun List<Episode>.updateEpisodesShowTitle(title: String): List<Episode> {
    return this.map { episode ->
        episode.apply {
            showTitle = title
        }
    }
}
