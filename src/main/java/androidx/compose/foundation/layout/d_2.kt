// androidx.compose.foundation.layout.d_2: androidx.compose.foundation.layout.SizeKt (size modifiers) under its obfuscated name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** FillWholeMaxSize: the fillMaxSize() element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    @JvmStatic fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic fun h(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    fun h(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

    /** heightIn with defaults: bit 0 of [mask] leaves min unspecified, bit 1 max. */
    @JvmStatic fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(min),
        if (mask and 2 != 0) Dp.Unspecified else Dp(max),
    )

    /** Modifier.requiredWidth(width.dp). */
    @JvmStatic fun m(width: Int): Modifier = Modifier.requiredWidth(Dp(width.toFloat()))

    @JvmStatic fun n(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    fun n(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic fun o(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic fun r(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    fun r(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** widthIn with defaults: bit 0 of [mask] leaves min unspecified, bit 1 max. */
    @JvmStatic fun s(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask and 1 != 0) Dp.Unspecified else Dp(min),
        if (mask and 2 != 0) Dp.Unspecified else Dp(max),
    )

    @JvmStatic fun t(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** wrapContentSize with defaults: bit 0 of [mask] takes the default (centre) alignment. */
    @JvmStatic fun u(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

    /** wrapContentWidth with defaults: bit 0 of [mask] takes the default (centre) alignment. */
    @JvmStatic fun v(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}
