// app.colors: the tints the detail rows draw with (read by app/details/ui/DetailLabelContent.kt and
// DetailsImageSection.kt).
package app.colors

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The shimmer colour of a loading placeholder drawn over [color] (the theme's placeholder rule). */
fun placeholderTint(color: Color): Color = AppColors.placeholderColor(color)

/** The colour a detail text is drawn in: the given theme colour, fully opaque. */
fun textTint(color: Color): Color = color.copy(alpha = 1f)
