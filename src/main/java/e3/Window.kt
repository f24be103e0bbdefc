// e3: androidx.compose.ui.window (DialogProperties) under its obfuscated name.
package e3

typealias j_2 = androidx.compose.ui.window.DialogProperties
