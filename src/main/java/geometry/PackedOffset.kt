// geometry.PackedOffset: an androidx.compose.ui.geometry.Offset from and to its packed form (x in the high, y in the
// low 32 bits).
package geometry

import androidx.compose.ui.geometry.Offset

/** The Offset packed in [packed]. */
fun PackedOffset(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed form of an Offset. */
val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The x and y of an Offset in its packed form. */
object OffsetMath {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
