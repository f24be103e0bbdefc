// pointer.PointerScope: androidx.compose.ui.input.pointer.PointerInputScope under an invented readable name.
package pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
