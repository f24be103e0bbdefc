/*
 * Turns each upstream Boolean into a refresh of HomeViewModel state followed by one Unit emitted
 * downstream; the Boolean itself is never read. Three coroutines go to viewModelScope without
 * being awaited, so Unit can be emitted before they finish.
 */
package activation

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.safeMode.SafeModeActivationState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.content2.SessionGateway
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * For every upstream value, refreshes the safe-mode related state of [viewModel] and then
 * emits [Unit] downstream.
 */
internal class SafeModeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: HomeViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.applyImageResizerUrl()
        viewModel.viewModelScope.launch { refreshSafeModeCoroutine(viewModel) }
        // Side-loading is enabled exactly when safe mode is not active; if the state holds a value
        // of another type, the cast throws ClassCastException.
        val enable = !(viewModel.safeModeActivationState.value as SafeModeActivationState).activateSafeMode
        HomeViewModel.updateSideLoadState(viewModel, enable)
        (viewModel.sessionGateway as SessionGateway).fetchState()
        viewModel.viewModelScope.launch { SubscriptionFetcher(viewModel)() }
        val time = LocalDateTime.now(ZoneId.systemDefault())
        viewModel.viewModelScope.launch { recordActivationTimeCoroutine(viewModel, time) }
        downstream.emit(Unit)
    }
}
