/*
 * Shows a channel's logo as a remote image, sized by the shared responsive extra-large spacing
 * value in dp.
 */
package app.cyneren.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Image
import images.findImage
import app.systemui.ResponsiveDimens
import widgets.Widgets

@Composable
fun ChannelLogoContent(channel: Channel) {
    val imageModifier = Modifier.size(ResponsiveDimens.extraLargeSpacing.dp)
    // findImage picks the Logo-typed entry from the channel's image list.
    Widgets.RemoteImage(
        image = findImage(channel.images, Image.Type.Logo),
        modifier = imageModifier
    )
}
