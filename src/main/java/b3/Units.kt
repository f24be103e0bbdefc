// b3: androidx.compose.ui.unit (Constraints, Dp, LayoutDirection, Density, IntOffset, IntSize) under obfuscated names; value classes are handed on in their raw form.
package b3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

typealias a = Constraints
typealias e_2 = Dp
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias b_2 = Density
typealias h_2 = IntOffset
typealias j_2 = IntSize

// Constraints

/** The packed value of these constraints. */
val Constraints.a: Long get() = RawConstraints.of(minWidth, maxWidth, minHeight, maxHeight)

/** Constraints.maxHeight of packed constraints. */
fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.maxWidth of packed constraints. */
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.minHeight of packed constraints. */
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight

/** Constraints.minWidth of packed constraints. */
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth

/** Constraints.copy with the synthetic default mask (bits 0..3: minWidth, maxWidth, minHeight, maxHeight keep their value). */
fun Constraints.Companion.a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = Constraints(constraints)
    return RawConstraints.of(
        if (mask and 1 != 0) c.minWidth else minWidth,
        if (mask and 2 != 0) c.maxWidth else maxWidth,
        if (mask and 4 != 0) c.minHeight else minHeight,
        if (mask and 8 != 0) c.maxHeight else maxHeight,
    )
}

// Dp

/** The raw value of this Dp. */
val Dp.a: Float get() = value

/** Dp equality of two raw values (equals-impl0). */
fun Dp.Companion.a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** Density.roundToPx of a raw Dp value. */
fun Density.u(dp: Float): Int = Dp(dp).roundToPx()

/** Density.toDp of a pixel count, as a raw Dp value. */
fun Density.K(px: Int): Float = px.toDp().value

// IntOffset

/** The packed value of this IntOffset. */
val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

/** IntOffset.y of a packed offset. */
fun IntOffset.Companion.b(packed: Long): Int = packed.toInt()

// IntSize

/** The packed value of this IntSize. */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** IntSize.height of a packed size. */
fun IntSize.Companion.b(packed: Long): Int = packed.toInt()

/** IntSize equality of two packed values (equals-impl0). */
fun IntSize.Companion.a(first: Long, second: Long): Boolean = first == second

// Constraints helpers in raw form for Java callers (kotlin.jvm.internal.l_2)

/** Constraints.constrainWidth of packed constraints. */
fun constrainWidthRaw(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

/** Constraints.constrainHeight of packed constraints. */
fun constrainHeightRaw(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

/** Constraints.offset(horizontal, vertical) of packed constraints, packed again. */
fun offsetRaw(constraints: Long, horizontal: Int, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).a
