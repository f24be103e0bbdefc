/*
 * Shows one of two texts for a download item. Kind 0 gives a caption row with the duration in
 * minutes and the formatted size, both in the item caption style. Any other kind gives a delete
 * confirmation message that includes the item's title.
 */
package app.download.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadItem
import common.formatBytes
import java.util.concurrent.TimeUnit
import androidx.compose.ui.res.stringResource as appStringResource
import theme.AppTheme
import tv.app1001.android.R

@Composable
internal fun DownloadItemDetailsContent(
    downloadItem: DownloadItem,
    contentKind: Int,
) {
    when (contentKind) {
        0 -> {
            Row {
                // The duration is in milliseconds and is cut to whole minutes, so 150000 ms shows
                // as 2 and anything under 60000 ms shows as 0.
                Text(
                    appStringResource(
                        R.string.minutes,
                        TimeUnit.MILLISECONDS.toMinutes(downloadItem.duration).toString(),
                    ),
                    style = AppTheme.typography.itemCaption,
                )
                // A separator between duration and size, with 8dp of space on each side.
                Text("|", Modifier.padding(horizontal = 8.dp), style = AppTheme.typography.itemCaption)
                Text(formatBytes(downloadItem.downloadBytes), style = AppTheme.typography.itemCaption)
            }
        }

        else -> {
            Text(
                appStringResource(R.string.download_delete_confirmation_description, downloadItem.title),
            )
        }
    }
}
