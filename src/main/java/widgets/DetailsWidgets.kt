// widgets.DetailsWidgets: the details/download widgets that their callers name under this object (read by
// app/download/ui/DownloadItemLazyContent.kt); missing from the first commit.
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.download.ui.DownloadShowItemContent
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemShow

object DetailsWidgets {
    /** A downloaded show's row with a [size] dp thumbnail; a tap opens the show's episodes through [onClick]. */
    @Composable
    fun ShowDownloadRow(show: DownloadItemShow, size: Int, onClick: (DownloadItem) -> Unit) {
        Box(Modifier.fillMaxWidth().clickable { onClick(show) }) {
            DownloadShowItemContent(size.toFloat(), show)
        }
    }
}
