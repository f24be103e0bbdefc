// style.Direction: androidx.compose.ui.text.style.ResolvedTextDirection under an invented readable name.
package style

typealias Direction = androidx.compose.ui.text.style.ResolvedTextDirection
