// unit.PackedSize: the width and height (in dp) of an androidx.compose.ui.unit.DpSize in its packed form.
package unit

object PackedSize {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
