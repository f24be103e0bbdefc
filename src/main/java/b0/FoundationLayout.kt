// b0: androidx.compose.foundation.layout (Arrangement, scopes, PaddingValues, WindowInsets) under obfuscated names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias a1_2 = PaddingValues
typealias s1_2 = WindowInsets
typealias w_2 = BoxScope
typealias j_2 = Arrangement.Horizontal
typealias l_2 = Arrangement.Vertical

/** Arrangement.Horizontal.spacing as a raw Dp value. */
fun Arrangement.Horizontal.a(): Float = spacing.value

/** Arrangement.Vertical.spacing as a raw Dp value. */
fun Arrangement.Vertical.a(): Float = spacing.value

/** Arrangement: a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween, h SpaceAround, g(dp) spacedBy. */
object o_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

/** ColumnScope.weight on the column scope instance. */
object c0_2 {
    @JvmStatic
    fun a(modifier: Modifier, weight: Float): Modifier = with(d0_2.a) { modifier.weight(weight) }
}

/** ColumnScope.align (R8 name b). */
fun ColumnScope.b(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

/** RowScope.align (R8 name b). */
fun RowScope.b(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }

/** BoxScope.align (R8 name a). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** RowScope.weight. */
object i1_2 {
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

/** WindowInsetsPaddingKt: windowInsetsPadding, and the field a, ModifierLocalConsumedWindowInsets. */
object u1_2 {
    @JvmField val a: ProvidableModifierLocal<WindowInsets> = ModifierLocalConsumedWindowInsets

    @JvmStatic
    fun a(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** Remembered-slot step: closes the previous replace group, opens the next one and reads its slot. */
object a {
    @JvmStatic
    fun h(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** WindowInsets.asPaddingValues(density). */
fun p0(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)

/** PaddingValues(start, top, end, bottom) from raw Dp values. */
fun b1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** The insets of [included] less those of [excluded] (ExcludeInsets). */
fun i0_2(included: WindowInsets?, excluded: WindowInsets?): WindowInsets = included!!.exclude(excluded!!)
