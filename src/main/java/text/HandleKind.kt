@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// text.HandleKind: Compose foundation's androidx.compose.foundation.text.Handle (internal there) under an invented name.
package text

internal typealias HandleKind = androidx.compose.foundation.text.Handle
