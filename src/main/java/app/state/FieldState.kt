// app.state.FieldState: the state of an input field row (its current text), read by the field variant of
// app/dialogs/TodActivationDialog.kt.
package app.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FieldState(initial: String) {
    /** The field's text. */
    var value by mutableStateOf(initial)
}
