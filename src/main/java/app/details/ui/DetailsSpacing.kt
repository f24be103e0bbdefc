// The spacings of the detail rows (read by app/details/ui/DetailLabelContent.kt).
package app.details.ui

import androidx.compose.ui.unit.dp

internal val DetailsHorizontalPadding = 16.dp
internal val DetailsTitleSpacing = 16.dp
internal val DetailsDescriptionSpacing = 8.dp
internal val DetailsCastSpacing = 8.dp
