// geometry.Size: androidx.compose.ui.geometry.Size (width, height) of a Size in its packed form, under an invented readable name.
package geometry

object Size {
    private fun size(packed: Long): androidx.compose.ui.geometry.Size =
        androidx.compose.ui.geometry.Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Size.width. */
    @JvmStatic
    fun getWidth(size: Long): Float = size(size).width

    /** Size.height. */
    @JvmStatic
    fun getHeight(size: Long): Float = size(size).height
}
