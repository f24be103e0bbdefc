// app.geometry.Offsets: androidx.compose.ui.geometry.OffsetKt.Offset(x, y), packed, under an invented readable name.
package app.geometry

import androidx.compose.ui.geometry.Offset

object Offsets {
    /** Offset(x, y) in its packed form (x bits high, y bits low). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long {
        val offset = Offset(x, y)
        return (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
