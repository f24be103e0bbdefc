/*
 * Watches a stream of the current media asset and hands each settled change to a FlowEmitAction
 * collector, together with the token asset and the two Compose states that the collector receives.
 */
package app.details.ui

import app.compose.screens.FlowEmitAction
import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.assetPollingCoroutine(
    source: StateFlow<MediaAsset?>,
    token: MediaAsset,
    sequenceIndex: MutableState<Int>,
    lastResponse: MutableState<MediaAsset?>
) {
    // Equal consecutive values are dropped first. Then debounce waits until 1000 ms pass with no
    // new value, so a burst of three changes 200 ms apart yields only the last of them.
    source.observe()
        .distinctUntilChanged()
        .debounce(1000)
        .collect(
            FlowEmitAction(
                token,
                sequenceIndex,
                lastResponse
            )
        )
}
