@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// graphics.Filters: androidx.compose.ui.graphics.ColorFilter.tint(color, blendMode) with the colour and blend mode in
// their packed forms, under an invented readable name.
package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object Filters {
    @JvmStatic
    fun create(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
