// The dialogs' full-size action button, filled or outlined, found by its test tag (read by
// app/dialogs/RatingComposables.kt's rating prompt).
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import theme.appColors

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    outlined: Boolean,
    testTag: String,
    text: String,
    onClick: () -> Unit,
) {
    // outlined picks the bordered button with themed text colour; otherwise a filled button in the
    // theme's accent colour.
    if (outlined) {
        // The tag is added after the caller's modifier, so tests find either variant by the same
        // testTag.
        OutlinedButton(onClick = onClick, modifier = modifier.testTag(testTag)) {
            Text(text = text, color = appColors().text)
        }
    } else {
        Button(
            onClick = onClick,
            modifier = modifier.testTag(testTag),
            colors = ButtonDefaults.buttonColors(containerColor = appColors().accent, contentColor = appColors().onPrimary),
        ) {
            // No colour is given here, so the text takes the button's contentColor, the theme's
            // onPrimary.
            Text(text = text)
        }
    }
}
