// androidx.compose.foundation.a: R8-merged statics of Compose foundation (BackgroundKt, BorderKt, ClickableKt, ScrollKt,
// ImageKt) under its obfuscated name. Colors come in as packed Color values, sizes as dp floats.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object a {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = FoundationCalls.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** Modifier.background(brush, shape, alpha); `defaults` bit 2 takes RectangleShape, bit 4 alpha 1. */
    @JvmStatic
    fun d(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(color). */
    @JvmStatic
    fun f(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.border(width.dp, brush, shape). */
    @JvmStatic
    fun i(width: Float, modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    @JvmStatic
    fun k(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

    /** Modifier.clickable(enabled, onClickLabel, onClick); `defaults` bit 1 takes enabled = true. */
    @JvmStatic
    fun m(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = onClick)

    /** rememberScrollState(). */
    @JvmStatic
    fun p(composer: Composer): ScrollState = FoundationCalls.rememberScrollState(composer)

    /** The border drawing's shrink(cornerRadius, value): both radii less value, not below zero. */
    @JvmStatic
    fun r(value: Float, cornerRadius: Long): Long {
        // CornerRadius packs x in the high and y in the low 32 bits.
        val x = maxOf(0f, Float.fromBits((cornerRadius shr 32).toInt()) - value)
        val y = maxOf(0f, Float.fromBits(cornerRadius.toInt()) - value)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun s(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
