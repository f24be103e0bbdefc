package app.ui4

import androidx.compose.ui.text.TextLayoutResult

// Layout callback that ignores the result.
class ActionSheetHandler : (TextLayoutResult) -> Unit {
  override fun invoke(it: TextLayoutResult) {
  }

  /**
   * A single stateless instance, exposed as a static field for Java callers.
   */
  companion object {
    @JvmField
    val INSTANCE = ActionSheetHandler()
  }
}
