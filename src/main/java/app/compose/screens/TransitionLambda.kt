package app.compose.screens

import app.ui.lazy2.Transition

/**
 * Enter/exit animation helper selected by `kind`:
 * 0     → animation spec for the current transition, taken from the enter or exit params
 * 1     → target value for an [EnterExitState], taken from the enter or exit params
 * 2     → default animation spec for the current transition
 * else  → target value 1.0 for every [EnterExitState]
 */
class TransitionLambda(
    val enterData: EnterTransitionHolder,
    val exitData: ExitTransitionHolder,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 2 share this path; transitionFor checks kind again, and only kind 0
            // reads the enter and exit params.
            0 -> transitionFor(arg as Transition<EnterExitState>)
            1 -> scaleFor(arg as EnterExitState)
            2 -> transitionFor(arg as Transition<EnterExitState>)
            else -> scaleFor(arg as EnterExitState)
        }
    }

    fun scaleFor(state: EnterExitState): Float {
        // Every kind but 1 gets 1.0f for all states, so kinds 3 and above never read the params.
        if (kind != 1) return 1.0f
        return when (state) {
            // A missing params object falls back to 1.0f, the same value as Visible.
            EnterExitState.PreEnter -> enterData.data.params?.scale ?: 1.0f
            EnterExitState.Visible -> 1.0f
            EnterExitState.PostExit -> exitData.data.params?.scale ?: 1.0f
        }
    }

    fun transitionFor(transition: Transition<EnterExitState>): Any {
        if (kind == 0) {
            return when {
                // Only PreEnter to Visible uses enter params and only Visible to PostExit uses
                // exit params; any other pair gets a_2.
                transition.isTransitionBetween(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterData.data.params?.transition ?: androidx.compose.animation.a.a_2
                transition.isTransitionBetween(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitData.data.params?.transition ?: androidx.compose.animation.a.a_2
                else -> androidx.compose.animation.a.a_2
            }
        } else {
            return when {
                transition.isTransitionBetween(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    androidx.compose.animation.a.a_2
                transition.isTransitionBetween(EnterExitState.Visible, EnterExitState.PostExit) ->
                    androidx.compose.animation.a.a_2
                else -> androidx.compose.animation.a.a_2
            }
        }
    }
}
