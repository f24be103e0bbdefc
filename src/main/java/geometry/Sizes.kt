// geometry.Sizes: androidx.compose.ui.geometry.Size.minDimension under an invented readable name.
package geometry

import androidx.compose.ui.geometry.Size

object Sizes {
    @JvmStatic
    fun minDimension(size: Size): Float = size.minDimension
}
