// app.geometry.Sizes: androidx.compose.ui.geometry.Size (width, height) of a Size in its packed form, under an invented readable name.
package app.geometry

import androidx.compose.ui.geometry.Size

object Sizes {
    private fun size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Size.width. */
    @JvmStatic
    fun width(size: Long): Float = size(size).width

    /** Size.height. */
    @JvmStatic
    fun height(size: Long): Float = size(size).height
}
