package app.selection

import androidx.compose.ui.geometry.Offset

/**
 * Hands out a selection handle's current position (Compose foundation's OffsetProvider); read on
 * every call, so readers follow the handle as it moves.
 */
fun interface PositionSource {
    fun position(): Offset
}
