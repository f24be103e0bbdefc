package app.download

import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.CoroutineScope

/**
 * Обрабатывает элемент загрузки в зависимости от его состояния
 */
internal class RemoveDownloadEffect(
    private val item: DownloadItem,
    private val repository: DownloadsViewModel,
) {
    /**
     * The branches match on the enum ordinal, so reordering DownloadState changes which action
     * runs. States other than 1 and 3 do nothing.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Ветви выбираются по порядковому номеру состояния DownloadState
        when (item.state.ordinal) {
            1 ->
                repository.filterSource.cacheStore.backend.remove(item.id)

            3 ->
                repository.downloadQueue.selectAsset(item.id)

            else -> {}
        }
    }
}
