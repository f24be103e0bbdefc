// app.geometry.CornerRadii: androidx.compose.ui.geometry.CornerRadius (x, y) of a CornerRadius in its packed form, under an invented readable name.
package app.geometry

import androidx.compose.ui.geometry.CornerRadius

object CornerRadii {
    private fun radius(packed: Long): CornerRadius = CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** CornerRadius.x. */
    @JvmStatic
    fun x(radius: Long): Float = radius(radius).x

    /** CornerRadius.y. */
    @JvmStatic
    fun y(radius: Long): Float = radius(radius).y
}
