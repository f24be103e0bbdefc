// theme.AppTypography: the app's text styles (Roboto, the app's font resources), read through theme.AppTheme.
package theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tv.app1001.android.R

@Immutable
data class AppTypography(
    val title: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Bold, fontSize = 20.sp),
    val body: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 16.sp),
    val label: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 12.sp),
    val labelMedium: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 14.sp),
    val itemTitle: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 16.sp),
    val itemCaption: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Normal, fontSize = 12.sp),
    val labelSmall: TextStyle = TextStyle(fontFamily = Roboto, fontWeight = FontWeight.Medium, fontSize = 11.sp),
) {
    companion object {
        val Roboto = FontFamily(
            Font(R.font.roboto_light, FontWeight.Light),
            Font(R.font.roboto_regular, FontWeight.Normal),
            Font(R.font.roboto_medium, FontWeight.Medium),
            Font(R.font.roboto_bold, FontWeight.Bold),
        )
        @JvmField val Default = AppTypography()
    }

    /** The Material typography in the app's font (read by app/systemui/SwitchableContent.kt). */
    val materialTypography: Typography get() = Typography(defaultFontFamily = Roboto)

    /** The details page's tab labels (app/movie/tabs/TabRowContent). */
    val tabLabel: TextStyle get() = labelMedium

    /** The regular (Material) styles, body1 and the like (app/contentdetail/ui2/SeasonDropdownLambda.kt). */
    val regular: Typography get() = materialTypography
}

/** The large variant of a style (title.large): the same style a quarter bigger. */
val TextStyle.large: TextStyle get() = copy(fontSize = fontSize * 1.25f)

internal val LocalAppTypography = staticCompositionLocalOf { AppTypography.Default }
