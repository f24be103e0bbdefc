@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

/** A selection handle's position provider: Compose foundation's OffsetProvider (internal to foundation). */
internal typealias PositionSource = OffsetProvider

/** OffsetProvider.provide: the handle's current position, read on every call. */
internal fun PositionSource.position(): Offset = provide()

/** The text field's selection manager (cut, copy, paste, select all): Compose foundation's TextFieldSelectionManager. */
internal typealias SelectionController = androidx.compose.foundation.text.selection.TextFieldSelectionManager
