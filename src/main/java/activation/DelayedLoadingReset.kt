/*
 * Sets isAppLoading in the UI state, waits five seconds, then clears it.
 */
package activation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun delayedLoadingReset(viewModel: HomeViewModel) {
    viewModel.uiStateFlow.update { currentState ->
        currentState.copy(isAppLoading = true)
    }
    // If the coroutine is cancelled during this delay, the clearing update never runs and
    // isAppLoading stays true.
    delay(5000L)
    viewModel.uiStateFlow.update { currentState ->
        currentState.copy(isAppLoading = false)
    }
}
