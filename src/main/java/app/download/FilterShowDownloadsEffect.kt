package app.download

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.update

/**
 * Фильтрует скачанные эпизоды по выбранному сериалу
 */
internal class FilterShowDownloadsEffect(
    private val repository: DownloadsRepository,
) {
    suspend operator fun invoke(downloads: List<DownloadItem>) {
        // The selected show id survives only while some download still has that id; otherwise it
        // becomes empty. The update also marks loading as done.
        repository.stateFlow.update { state ->
            state.copy(
                filteringShowDetailId = state.filteringShowDetailId
                    .takeIf { it.isNotEmpty() && downloads.any { download -> download.id == it } }
                    .orEmpty(),
                downloads = downloads,
                isInit = false
            )
        }
    }
}
