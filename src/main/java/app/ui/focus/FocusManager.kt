// app.ui.focus.FocusManager: androidx.compose.ui.focus.FocusManager under an invented readable name.
package app.ui.focus

typealias FocusManager = androidx.compose.ui.focus.FocusManager
