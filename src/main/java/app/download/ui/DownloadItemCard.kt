/*
 * Lays out one download as a horizontal row: a square thumbnail of the given size, a
 * title-and-details column that takes the remaining width, and a 32 dp progress control at the
 * end, with 12 dp spacers between them. The item's state drives two things: a play button over the
 * thumbnail for completed downloads, and the state passed to the progress control. Taps leave only
 * through the two callbacks, and the card keeps no state of its own.
 */
package app.download.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadItem
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import theme.AppTheme
import app.coroutines.selects.ChangedFlagUtil
import details.DetailsComposables
import tv.app1001.android.R
import ui.ProgressIndicator

@Composable
fun DownloadItemCard(
    size: Dp,
    item: DownloadItem,
    onPlayClick: () -> Unit,
    onItemAction: (DownloadItem) -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.size(size)) {
            // All three painter arguments use the theme placeholder colour, so the box shows a
            // flat colour whenever the remote image is not drawn.
            DetailsComposables.RemoteImage(
                item.imageUrl,
                null,
                Modifier.matchParentSize(),
                ColorPainter(AppTheme.colors.placeholder),
                ColorPainter(AppTheme.colors.placeholder),
                ColorPainter(AppTheme.colors.placeholder))
            // Only Completed gets an overlay. Every other state leaves the thumbnail bare, so
            // playback starts only from this button.
            when (item.state) {
                DownloadState.Completed -> {
                    ChangedFlagUtil.ImageButton(
                        modifier = Modifier.align(Alignment.Center).size(32.dp),
                        resId = R.drawable.play,
                        onClick = onPlayClick
                    )
                }
                else -> {
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
                .align(Alignment.CenterVertically)
        ) {
            // Episodes get a season and episode prefix joined straight onto the title. For
            // example, season 2, episode 5 and title "Pilot" give "S2E5Pilot". An item that is
            // neither a movie nor an episode gets an empty title.
            val title = when(item){
                is DownloadItemMovie -> item.title
                is DownloadItemEpisode -> "S"+item.seasonNumber+"E"+item.episodeNumber+item.title
                else->""
            }
            Text(
                title,
                style = AppTheme.typography.itemTitle)
            // Secondary details are drawn in the dimmer content color
            CompositionLocalProvider(LocalContentColor provides DetailsComposables.secondaryContentColor()) {
                DownloadItemDetailsContent(item, 0)
            }
        }
        Spacer(Modifier.width(12.dp))
        Box(modifier = Modifier.fillMaxHeight()) {
            // A tap passes the whole item back, so the caller acts on its current state and
            // progress.
            ProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(32.dp),
                onClick = { onItemAction(item) },
                progress = item.progress,
                state = item.state
            )
        }
        Spacer(Modifier.width(12.dp))
    }
}
