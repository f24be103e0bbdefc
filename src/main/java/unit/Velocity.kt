// unit.Velocity: androidx.compose.ui.unit.Velocity under an invented readable package.
package unit

typealias Velocity = androidx.compose.ui.unit.Velocity
