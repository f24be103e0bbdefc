// app.movie.ui.ContentColorLocal: R8-merged statics read as one name: the Material (M2) Text in its compiled calling
// convention (androidx.compose.material.TextKt, through o0.q9_2) and the app theme's colours and text styles.
package app.movie.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import theme.AppColors
import theme.AppTheme
import theme.AppTypography

object ContentColorLocal {
    /** The app colours provided by AppTheme. */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = AppTheme.colors

    /** The app text styles provided by AppTheme. */
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = AppTheme.typography

    /** androidx.compose.material.Text with the composer, changed flags and default mask passed in (see o0.q9_2.b). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = o0.q9_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
