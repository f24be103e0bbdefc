// b0.Paddings: androidx.compose.foundation.layout PaddingKt and WindowInsetsPadding_androidKt taking raw Dp values, for the Java holder androidx.compose.foundation.layout.a.
package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Takes and returns Dp amounts as raw Floats, so Java callers never handle the Dp value class;
 * each Float is wrapped in Dp before it reaches Compose, e.g. all(modifier, 8f) pads every side by
 * 8.dp.
 */
object Paddings {
    /**
     * Which side counts as start follows [layoutDirection]; the answer is the Dp amount as a
     * Float, e.g. 12.dp gives 12f.
     */
    @JvmStatic fun startPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /**
     * Mirror of startPadding for the end side, with the same direction rule.
     */
    @JvmStatic fun endPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    @JvmStatic fun all(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /**
     * [horizontal] goes to both start and end and [vertical] to both top and bottom.
     */
    @JvmStatic fun symmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    @JvmStatic fun sides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /**
     * The amount comes from the system bars' window insets at layout time, not from a fixed
     * number.
     */
    @JvmStatic fun systemBars(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    @JvmStatic fun ime(modifier: Modifier): Modifier = modifier.imePadding()
}
