package app.ui4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.compose2.ComposeEffects

/**
 * Captures state and onAction so every pointer-input run hands the same pair to PointerCallbacks.
 */
class ScreenLaunchContinuation(
  val state: MutableState<Boolean>,
  val onAction: (Any?) -> Unit,
) : suspend (PointerInputScope) -> Unit {

  // Listens for pointer gestures and forwards them to the state/action callback.
  override suspend fun invoke(scope: PointerInputScope) {
    ComposeEffects.detectGestures(scope, null, PointerCallbacks(state, onAction, 1))
  }
}
