/*
 * Replaces the downloads view state with a fresh list, keeping the current show filter only while
 * that show is still among the downloads.
 */
package app.download

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.update

/**
 * Фильтрует скачанные эпизоды по выбранному сериалу
 */
internal class FilterShowDownloadsEffect(
    private val repository: DownloadsViewModel,
) : suspend (List<DownloadItem>) -> Unit {
    override suspend operator fun invoke(downloads: List<DownloadItem>) {
        // The filter id survives only if it is non-empty and equals some download's id: "s1" with
        // ids [s1, m2] stays, while with [m2] it becomes empty.
        repository.stateFlow.update { state ->
            DownloadsViewState(
                state.filteringShowDetailId
                    .takeIf { it.isNotEmpty() && downloads.any { download -> download.id == it } }
                    .orEmpty(),
                downloads,
                false
            )
        }
    }
}
