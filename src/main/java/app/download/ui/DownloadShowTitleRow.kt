// The caption row of a downloaded show: its episode count and their total size (read by
// app/download/ui/DownloadShowItemContent.kt).
package app.download.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadItemShow
import common.formatBytes
import theme.AppTheme
import tv.app1001.android.R

/** "<n> Episodes | <size>", in the caption style of DownloadItemDetailsContent's row. */
@Composable
internal fun DownloadShowTitleRow(show: DownloadItemShow) {
    Row {
        Text(
            show.downloadedEpisodes.size.toString() + " " + stringResource(R.string.episodes),
            style = AppTheme.typography.itemCaption,
        )
        Text("|", Modifier.padding(horizontal = 8.dp), style = AppTheme.typography.itemCaption)
        Text(formatBytes(show.downloadBytes), style = AppTheme.typography.itemCaption)
    }
}
