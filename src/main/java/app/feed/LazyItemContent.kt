/*
 * Draws row index of a lazy list of ApplicationConfigState items. The row is full width and 52dp
 * high, and a tap reports its item through onItemClick. It holds a tinted icon or a blank slot of
 * the same size, then a gap, then the item title.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import app.navigation.ApplicationConfigState
import icons.rememberIconPainter as iconPainter
import theme.appColors

class LazyItemContent(
    val items: List<ApplicationConfigState>,
    val onItemClick: (ApplicationConfigState) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list and must lie in 0 until items.size, or the lookup throws.
        val configId = items[index]
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onItemClick(configId) }.height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val painter = iconPainter(configId.icon)
            if (painter != null) {
                // The 4dp padding sits inside the 35dp size, so the image is drawn in 27dp and
                // tinted with the theme's primary colour. The title also serves as its content
                // description.
                Image(
                    painter = painter,
                    contentDescription = configId.title,
                    modifier = Modifier.size(35.dp).padding(4.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(appColors().primary)
                )
            } else {
                // Keeps the text aligned when there is no icon
                Spacer(modifier = Modifier.size(35.dp))
            }
            // With either the icon or the spacer, the text starts 35 + 7 = 42dp from the row's
            // start.
            Spacer(modifier = Modifier.width(7.dp))
            Text(
                text = configId.title,
                color = appColors().text,
                fontSize = 18.sp
            )
        }
    }
}
