// app.category.ui.ShapedIconButton: an icon button's container in [shape] and [colors] around content that handles its
// own clicks (the back button of app/category/ui/TabLabelLambda.kt's kind 9).
package app.category.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** [content] on [colors]' container colour, clipped to [shape], in its content colour. */
@Composable
fun ShapedIconButton(modifier: Modifier = Modifier, shape: Shape, colors: IconButtonColors, content: @Composable () -> Unit) {
    Box(modifier.clip(shape).background(colors.containerColor), contentAlignment = Alignment.Center) {
        CompositionLocalProvider(LocalContentColor provides colors.contentColor, content = content)
    }
}
