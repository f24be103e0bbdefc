/*
 * Builds a list in which episodes are folded into one show entry per showId, followed by all
 * movies; values of any other download kind are left out.
 */
package app.download

import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadItemShow

/**
 * Группирует серии по сериалу и добавляет к ним фильмы
 */
internal class GroupDownloadsEffect : suspend (Map<String, DownloadItem>) -> List<DownloadItem> {
    override suspend fun invoke(downloads: Map<String, DownloadItem>): List<DownloadItem> {
        val episodes = downloads.values.filterIsInstance<DownloadItemEpisode>()
        // groupBy keeps shows in the order their first episode appears in the map's values, and
        // every group is non-empty, so first() cannot throw.
        val grouped = episodes.groupBy { it.showId }
            .map { (showId, showEpisodes) ->
                val representative = showEpisodes.first()
                // Title, description, image and consent code come from the first episode only;
                // bytes are summed, so episodes of 100 and 250 bytes give 350.
                DownloadItemShow(
                    id = showId,
                    title = representative.showTitle,
                    description = representative.showDescription,
                    imageUrl = representative.showImageUrl,
                    downloadBytes = showEpisodes.sumOf { it.downloadBytes },
                    downloadedEpisodes = showEpisodes,
                    isFamilySafe = showEpisodes.all { it.isFamilySafe == true },
                    requiredConsentCode = representative.requiredConsentCode
                )
            }
        val movies = downloads.values.filterIsInstance<DownloadItemMovie>()
        return grouped + movies
    }
}
