// app.ui.semantics.Role: androidx.compose.ui.semantics.Role under an invented readable name.
package app.ui.semantics

typealias Role = androidx.compose.ui.semantics.Role
