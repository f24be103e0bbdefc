// ui.Modifier: androidx.compose.ui.Modifier under a renamed package.
package ui

typealias Modifier = androidx.compose.ui.Modifier
