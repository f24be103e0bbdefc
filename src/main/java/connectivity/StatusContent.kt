/*
 * Maps an integer code to one piece of UI. Codes 0 to 3 show a whole screen or a live icon and
 * ignore resId, 4 draws an icon, and 5 to 8 draw text. Any other code, such as 9 or -1, falls back
 * to the error screen.
 */
package connectivity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import colors.lighter
import content.ContentScreen
import errors.ErrorScreen
import home.HomeScreen
import screens.AuthScreen
import shared.LiveIcon
import theme.AppTheme

// type selects the content; for types 4 to 8 resId is a painter or string resource
@Composable
internal fun StatusContent(
    resId: Int,
    type: Int
) {
    when (type) {
        0 -> ContentScreen()
        1 -> LiveIcon()
        2 -> HomeScreen()
        3 -> AuthScreen()
        // Decorative icon with no content description, stretched to fill its parent.
        4 -> Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )

        // Codes 5 and 6 render identically, as plain text in the default style.
        5, 6 -> Text(text = stringResource(resId))

        // Disabled-text color over the body style; the explicit 20sp size takes precedence over
        // the style's own font size.
        7 -> Text(
            text = stringResource(resId),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.disabledText,
            fontSize = 20.sp,
            style = AppTheme.typography.body,
        )

        // A lighter shade of the disabled color in the label style, keeping that style's font
        // size.
        8 -> Text(
            text = stringResource(resId),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.disabledText.lighter,
            style = AppTheme.typography.label,
        )

        else -> ErrorScreen()
    }
}
