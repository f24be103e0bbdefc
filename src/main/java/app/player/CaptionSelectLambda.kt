/*
 * Turns a settings-sheet index into a player action, chosen by mode. Mode 0 treats it as a caption
 * choice: it enables closed captioning only when the shifted index is above zero, selects that
 * caption on the captioning controller, reports the raw index as selectedLabel, then calls start()
 * on the video view. Any other mode reports the index as selectedTrack and also calls start().
 */
package app.player

import app.action.PlayerAction
import kotlin.reflect.KFunction1
import mobile.feature.player.brightcove.PlayerActivity

// mode 0 chon caption tren Brightcove (index + 1, 0 la tat caption); mode khac chi gui track da chon.
internal class CaptionSelectLambda(
  private val activity: PlayerActivity,
  private val onAction: KFunction1<PlayerAction, Unit>,
  private val mode: Int
) : (Int) -> Unit {
  override fun invoke(selectedIndex: Int): Unit {
    when (mode) {
      0 -> {
        val view = activity.getVideoView()
        // Example: selectedIndex 0 gives captionIndex 1, so captions turn on; selectedIndex -1
        // gives 0, so captions turn off.
        val captionIndex = selectedIndex + 1
        view.setClosedCaptioningEnabled(captionIndex > 0)
        activity.getVideoView().getClosedCaptioningController().selectCaptions(captionIndex)
        onAction(PlayerAction.SelectCaption(selectedLabel = selectedIndex))
        activity.getVideoView().start()
      }
      else -> {
        onAction(PlayerAction.SelectCaption(selectedTrack = selectedIndex))
        activity.getVideoView().start()
      }
    }
  }
}
