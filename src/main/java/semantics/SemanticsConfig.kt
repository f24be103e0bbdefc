// semantics.SemanticsConfig: androidx.compose.ui.semantics.SemanticsPropertyReceiver (a semantics block's receiver)
// under an invented readable name.
package semantics

typealias SemanticsConfig = androidx.compose.ui.semantics.SemanticsPropertyReceiver
