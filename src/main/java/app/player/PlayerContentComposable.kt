/*
 * Provides the player-controls composable body as a stored function object with two modes. Type 1
 * wraps a fresh type-0 instance in a composable lambda and passes it to VisibleContent, gated by
 * controlsVisible from the view state. Type 0 reads both state holders and draws
 * PlayerControls.ControlsOverlay. It wires the overlay's callbacks to controller handlers, to seek
 * actions on the Brightcove view and to a remembered setter for mutableState. Which secondary
 * constructor is called decides the mode.
 */
package app.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import app.controls.PlayerControls
import app.navigation.VisibleContent
import app.ui3.ComposableLambdaFactory
import app.shared.SharedHelpers
import app.video.VideoViewCallback
import com.brightcove.player.view.BaseVideoView

class PlayerContentComposable private constructor(
    val type: Int,
    val uiState: State<PlayerViewState>,
    val vm: CustomMediaController,
    val uiState1: State<PlayerControlsState>,
    val iconRes: MutableIntState,
    val brightcoveVideoView: BaseVideoView,
    val mutableState: MutableIntState,
) : (Composer, Int) -> Unit {

    /**
     * Builds type 0; this overload takes vm first and accepts read-only State values.
     */
    constructor(
        vm: CustomMediaController,
        uiState: State<PlayerViewState>,
        uiState1: State<PlayerControlsState>,
        iconRes: MutableIntState,
        brightcoveVideoView: BaseVideoView,
        mutableState: MutableIntState,
    ) : this(0, uiState, vm, uiState1, iconRes, brightcoveVideoView, mutableState)

    /**
     * Builds type 1; it takes uiState first and requires MutableState, so argument order and state
     * types alone choose the mode.
     */
    constructor(
        uiState: MutableState<PlayerViewState>,
        vm: CustomMediaController,
        uiState1: MutableState<PlayerControlsState>,
        iconRes: MutableIntState,
        brightcoveVideoView: BaseVideoView,
        mutableState: MutableIntState,
    ) : this(1, uiState, vm, uiState1, iconRes, brightcoveVideoView, mutableState)

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                val state = uiState.value
                val qState = uiState1.value
                val icon = painterResource(iconRes.intValue, composer, 0)
                val onOptionSelected = vm.onOptionSelected
                // CallbackInvoker ids 0, 1 and 2 fire the controller's onVisibilityChanged,
                // onTimeUpdate and onSeekRequest handlers in that order.
                val onOpenSettings = CallbackInvoker(vm, 0)
                val onBackRequest = CallbackInvoker(vm, 1)
                val onForwardRequest = CallbackInvoker(vm, 2)
                val onViewAction = VideoViewCallback(brightcoveVideoView, 20, vm, iconRes)
                // SeekAction direction 0 rewinds and 1 fast-forwards the video view.
                val onRewind = SeekAction(0, brightcoveVideoView, vm)
                val onFastForward = SeekAction(1, brightcoveVideoView, vm)
                composer.startReplaceableGroup(-1987821486)
                // On the first run the slot holds SharedHelpers.EMPTY_SLOT, so the setter lambda
                // is created and stored. Later recompositions read it back, so ControlsOverlay
                // gets the same instance each time.
                val tmp = composer.rememberedValue()
                val cb = if (tmp === SharedHelpers.EMPTY_SLOT) {
                    val fn = { value: Int ->
                        mutableState.intValue = value
                    }
                    composer.updateRememberedValue(fn)
                    fn
                } else {
                    tmp
                } as ((Int) -> Unit)
                // Must pair with startReplaceableGroup above, or the group structure is left
                // unbalanced.
                composer.endReplaceableGroup()
                PlayerControls.ControlsOverlay(
                    state, icon, qState,
                    onOpenSettings, onBackRequest, onForwardRequest,
                    onViewAction, onRewind, onFastForward,
                    onOptionSelected, cb, composer, 72, 6,
                    0
                )
            }
            else -> {
                // Each composition of this branch creates a new type-0 instance. It shares the
                // same state holders, so it reads their current values when invoked.
                VisibleContent(
                    uiState.value.controlsVisible,
                    ComposableLambdaFactory.composableLambda(
                        -45437315,
                        PlayerContentComposable(
                            vm, uiState, uiState1, iconRes, brightcoveVideoView,
                            mutableState
                        ), composer
                    ), composer, 48
                )
            }
        }
    }
}
