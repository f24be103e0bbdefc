// o1: androidx.compose.ui.geometry (Offset, Rect, Size) under obfuscated names; value classes are handed on in their raw (packed) form.
package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias d_2 = Rect
typealias f_2 = Size

private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** The packed value of this Offset. */
val Offset.a: Long get() = pack(x, y)

/** Offset.x of a packed offset. */
fun Offset.Companion.d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** Offset.y of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = Float.fromBits(packed.toInt())

/** The packed value of this Size. */
val Size.a: Long get() = pack(width, height)
