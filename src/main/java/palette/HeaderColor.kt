// palette.headerColor: the colour of a page header (the More title), the theme colour it is given.
package palette

import androidx.compose.ui.graphics.Color

fun headerColor(color: Color): Color = color
