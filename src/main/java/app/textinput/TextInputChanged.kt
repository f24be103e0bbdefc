// app.textinput.TextInputChanged: a text field's new text (sent by app.actions.EventForwarder kind 16).
package app.textinput

/** The field's text is now [text]. */
data class TextInputChanged(val text: String)
