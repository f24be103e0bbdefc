/*
 * Waits 500 ms, then sets hasError to true on the view state, retrying the compare-and-set until
 * no concurrent update intervenes.
 */
package app.player

import app.coroutines.selects.CoroutineScope

class DelayedStateReset(
    val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(500)
        val uiStateFlow = viewModel.viewStateFlow
        while (true) {
            val state = uiStateFlow.value
            if (uiStateFlow.compareAndSet(state, state.copy(hasError = true))) break
        }
    }
}
