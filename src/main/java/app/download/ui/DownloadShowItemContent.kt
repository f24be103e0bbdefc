/*
 * Lays out one downloaded show as a full-width row: a square remote image, a column with the title
 * and a subtitle row, and a right arrow icon. The column has weight 1f, so it takes all leftover
 * width and pushes the arrow to the row's end. Spacers of 12dp separate the parts, and the column
 * adds 12dp of horizontal padding of its own.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadItemShow
import details.DetailsComposables.RemoteImage
import details.DetailsComposables.secondaryContentColor as subtitleColor
import theme.AppTheme
import tv.app1001.android.R

@Composable
internal fun DownloadShowItemContent(
    padding: Float,
    downloadItemShow: DownloadItemShow,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The padding argument sets the image's side length in dp, so 72f gives a 72dp square.
        Box(modifier = Modifier.size(padding.dp)) {
            // No content description is given, and the same placeholder-colour painter fills all
            // three painter slots; matchParentSize makes the image take the Box's size.
            RemoteImage(
                downloadItemShow.imageUrl,
                null,
                Modifier.matchParentSize(),
                ColorPainter(AppTheme.colors.placeholder),
                ColorPainter(AppTheme.colors.placeholder),
                ColorPainter(AppTheme.colors.placeholder),
            )
        }
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
                .align(Alignment.CenterVertically),
        ) {
            Text(downloadItemShow.title, style = AppTheme.typography.itemTitle)
            // Provides the secondary colour as LocalContentColor for everything composed in
            // DownloadShowTitleRow, while the title above keeps the default colour.
            CompositionLocalProvider(LocalContentColor provides subtitleColor()) {
                DownloadShowTitleRow(downloadItemShow)
            }
        }
        Spacer(Modifier.width(12.dp))
        // fillMaxHeight lets the arrow centre itself on the row height, which the image and the
        // text set.
        Box(modifier = Modifier.fillMaxHeight()) {
            Icon(
                painterResource(R.drawable.arrow_right),
                null,
                Modifier
                    .align(Alignment.CenterEnd)
                    .size(32.dp),
            )
        }
        // Keeps the arrow 12dp from the row's end edge.
        Spacer(Modifier.width(12.dp))
    }
}
