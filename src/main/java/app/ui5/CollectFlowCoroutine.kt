package app.ui5

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Forwards the position of each press to [state].
 */
private suspend fun PointerInputScope.PointerInputCoroutine(state: ContentState) {
    // Runs until the pointer input scope is cancelled.
    PressGestureCoroutine { offset -> state.onPress(offset) }
}
