// app.action.PlayerAction: what the player screen's option and button callbacks (app/player/CaptionSelectLambda,
// PlayerActionLambda) send to the player's view model (PlayerViewModel.dispatch).
package app.action

sealed interface PlayerAction {
    /** A caption choice ([selectedLabel]; -1: none) or an audio track choice ([selectedTrack]). */
    data class SelectCaption(val selectedLabel: Int? = null, val selectedTrack: Int? = null) : PlayerAction

    /** The video plays or not. */
    data class SetPlaying(val isPlaying: Boolean) : PlayerAction

    /** The player screen is left. */
    class Dismiss : PlayerAction
}
