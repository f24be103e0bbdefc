// details.DetailsComposables: shared pieces of the app's details screens: route building, the remote image, the
// secondary content colour and the title/value/status card.
package details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.ui.res.stringResource
import app.download.ui.SwipeToDismissItem
import app1001.common.domain.model.download.DownloadItem
import tv.app1001.android.R
import theme.AppTheme

object DetailsComposables {
    /** [route] with its `{pageId}` placeholder filled by [pageId]. */
    @JvmStatic
    fun buildRoute(route: String, pageId: String): String = route.replace("{pageId}", pageId)

    /** The image at [url], cropped to [modifier]'s bounds, with painters while loading, on error and for no url. */
    @Composable
    fun RemoteImage(
        url: String?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?,
    ) {
        AsyncImage(
            model = url, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder,
            error = error, fallback = fallback, contentScale = ContentScale.Crop,
        )
    }

    /** The colour of secondary lines (captions, sizes, dates). */
    @Composable
    fun secondaryContentColor(): Color = AppTheme.colors.disabledText

    /** A card with [title] over [value], and [status] at its end when not empty. */
    @Composable
    fun DetailsCard(title: String, value: String, status: String = "") {
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(AppTheme.colors.surface, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.disabledText, style = AppTheme.typography.label)
                if (value.isNotEmpty()) Text(value, color = AppTheme.colors.text, style = AppTheme.typography.body)
            }
            if (status.isNotEmpty()) Text(status, color = AppTheme.colors.accent, style = AppTheme.typography.labelMedium)
        }
    }

    /**
     * A downloaded item's row with a [size] dp thumbnail: a tap on its play button runs [onPlay], a tap on its
     * download control runs [onAction]; swiping it from end to start over a red delete background runs [onDismiss].
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun DownloadItemRow(
        item: DownloadItem, size: Int, onPlay: (DownloadItem) -> Unit, onDismiss: () -> Unit,
        onAction: (DownloadItem) -> Unit,
    ) {
        val dismissState = rememberDismissState(confirmStateChange = {
            if (it == DismissValue.DismissedToStart) onDismiss()
            it != DismissValue.DismissedToStart
        })
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            background = {
                Box(
                    Modifier.fillMaxSize().background(Color.Red).padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.Delete, null)
                        Text(stringResource(R.string.delete))
                    }
                }
            },
            dismissContent = { SwipeToDismissItem(dismissState, size.dp, item, { onPlay(item) }, onAction) },
        )
    }
}
