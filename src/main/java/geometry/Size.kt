// geometry.Size: androidx.compose.ui.geometry.Size (width, height) of a Size in its packed form, under an invented readable name;
// the same unpacking as app.geometry.Sizes, under the member names EdgeShape calls.
package geometry

import app.geometry.Sizes

object Size {
    /** Size.width. */
    @JvmStatic
    fun getWidth(size: Long): Float = Sizes.width(size)

    /** Size.height. */
    @JvmStatic
    fun getHeight(size: Long): Float = Sizes.height(size)
}
