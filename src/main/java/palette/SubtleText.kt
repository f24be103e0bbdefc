// palette.SubtleText: the muted text colour of secondary links ("ask me later" in app/dialogs/RatingComposables.kt),
// the app palette's disabled-text grey.
package palette

import androidx.compose.ui.graphics.Color
import theme.AppColors

val SubtleText: Color = AppColors.Default.disabledText
