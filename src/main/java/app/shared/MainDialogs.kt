// app.shared.ConsentDialog / WarningDialog / FamilyModeDialog: the consent question, a confirm/dismiss warning and the
// family-mode switch with its PIN (material3).
package app.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app1001.common.domain.model.safeMode.SafeModeActivationState
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.consent.ConsentUserResponse
import tv.app1001.android.R

/**
 * The consent the backend asks for ([response]: title and button texts) with its [text]; accept
 * reports true, deny reports true as "declined".
 */
@Composable
fun ConsentDialog(
    response: ConsentUserResponse?,
    text: String,
    show: Boolean,
    onAccept: (Boolean) -> Unit,
    onReject: (Boolean) -> Unit,
) {
    // When show is false nothing is composed, so whether the dialog is shown depends only on the
    // caller's flag.
    if (!show) return
    // There are three outcomes. Accept calls onAccept(true), the deny button calls onReject(true),
    // and a dismissal from outside the dialog calls onReject(false), so the caller can tell an
    // explicit refusal from a dismissal. With no response the title is left out and the buttons
    // fall back to the yes/no strings.
    AlertDialog(
        onDismissRequest = { onReject(false) },
        title = response?.titleString?.let { title -> { Text(title) } },
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = { onAccept(true) }) { Text(response?.acceptButtonString ?: stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = { onReject(true) }) { Text(response?.denyButtonString ?: stringResource(R.string.no)) }
        },
    )
}

@Composable
fun WarningDialog(titleRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Cancel and an outside dismissal both call onDismiss, so the caller cannot tell them apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(titleRes)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.okButton)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/**
 * The family-mode dialog that More's switch opens ([SafeModeActivationState.showSafeModeDialog]): turning family mode
 * on sets a PIN, turning it off asks for the same PIN; [onSubmit] gets the PIN typed.
 */
@Composable
fun FamilyModeDialog(state: SafeModeActivationState, onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    if (!state.showSafeModeDialog) return
    // The PIN survives configuration changes. Because of the early return above, it starts empty
    // each time the dialog opens again.
    var pin by rememberSaveable { mutableStateOf("") }
    // For example, activateSafeMode false gives the turning-on form (familyModeTitle, the
    // description and turnOnKey), and true gives the exit title and turnOffKey.
    val turningOn = !state.activateSafeMode
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(if (turningOn) R.string.familyModeTitle else R.string.familyModeExitTitle)) },
        text = {
            Column {
                if (turningOn) Text(stringResource(R.string.familyModeDescription))
                // Non-digits are dropped as they are typed: typing "12a3" stores "123". The PIN is
                // masked and uses the numeric password keyboard.
                OutlinedTextField(
                    value = pin,
                    onValueChange = { typed -> pin = typed.filter { it.isDigit() } },
                    label = { Text(stringResource(R.string.familyModePin)) },
                    modifier = Modifier.testTag("family_mode_pin"),
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { onSubmit(pin) }, enabled = pin.isNotEmpty()) {
                // Confirm is enabled only when the PIN has at least one digit, so onSubmit never
                // receives an empty PIN. No length is checked here.
                Text(stringResource(if (turningOn) R.string.turnOnKey else R.string.turnOffKey))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
