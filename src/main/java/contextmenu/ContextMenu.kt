@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// contextmenu: Compose foundation's text context menu state (androidx.compose.foundation.contextmenu.ContextMenuState,
// internal to foundation) under invented readable names.
package contextmenu

import androidx.compose.foundation.contextmenu.ContextMenuState

internal typealias MenuState = ContextMenuState

/** ContextMenuState.Status.Closed. */
internal typealias ClosedStatus = ContextMenuState.Status.Closed
