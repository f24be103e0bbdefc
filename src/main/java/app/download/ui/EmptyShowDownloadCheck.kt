/*
 * When invoked, calls onEmpty if the given show's downloaded episode list is empty and does
 * nothing otherwise.
 */
package app.download.ui

import app1001.common.domain.model.download.DownloadItemShow
import kotlinx.coroutines.CoroutineScope

class EmptyShowDownloadCheck(
    private val show: DownloadItemShow,
    private val onEmpty: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.show.downloadedEpisodes.isEmpty()) {
            this.onEmpty()
        }
    }
}
