package app.player

import app.action.PlayerAction
import kotlin.reflect.KFunction1
import mobile.feature.player.brightcove.PlayerActivity

// mode 0 gui SetPlaying(false) roi chay lai video; mode khac gui Dismiss va dong activity.
internal class PlayerActionLambda(
  private val onAction: KFunction1<PlayerAction, Unit>,
  private val activity: PlayerActivity,
  private val mode: Int
) : () -> Unit {
  /**
   * Mode 0 reports playback as not playing before restarting the video; other modes dismiss and
   * finish.
   */
  override fun invoke(): Unit {
    when (mode) {
      0 -> {
        onAction(PlayerAction.SetPlaying(false))
        activity.getVideoView().start()
      }
      else -> {
        onAction(PlayerAction.Dismiss())
        activity.finish()
      }
    }
  }
}
