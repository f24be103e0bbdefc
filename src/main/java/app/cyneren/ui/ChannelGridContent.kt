/*
 * Adds one grid cell per channel to an enclosing lazy grid. The cell at the selected position gets
 * the selected color, and taps report the cell's position.
 */
package app.cyneren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import images.findImage
import theme.appColors
import widgets.Widgets

/**
 * This is an extension on LazyGridScope, so it must be called inside a lazy grid's content block.
 * A selectedIndex outside 0 until channels.size, such as -1, leaves every cell unselected.
 */
fun LazyGridScope.ChannelGridContent(channels: List<Channel>,
                                     selectedIndex: Int,
                                     onChannelClick: (index: Int) -> Unit) {
    itemsIndexed(channels) { index, channel ->
        val backgroundModifier = Modifier.background(
            color = if (selectedIndex == index) appColors().selectedColor
            else appColors().unselectedColor
        )

        // The background comes before clickable, so the whole colored cell takes taps. The
        // callback gets the position, not the Channel.
        Box(modifier = backgroundModifier
            .clickable { onChannelClick(index) }
        ) {
            // Shows the channel's BackdropClean image, square with 12 dp padding.
            Widgets.RemoteImage(image = findImage(channel.images, Image.Type.BackdropClean),
                modifier = Modifier
                    .aspectRatio(1f)
                    .padding(12.dp))
        }
    }
}
