/*
 * Collects the view model's ISP effect flow, sending each effect to an
 * IspActivationEffectCollector that shares the given activation state.
 */
package app.actions

import isp.ISPActivation
import kotlinx.coroutines.CoroutineScope
import mobile.app.Mobile1001Activity
import w0.m3_2

internal class IspEffectCollectJob(
    private val activity: Mobile1001Activity,
    private val activationState: m3_2<ISPActivation>,
) {
    suspend fun collect(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.ispEvents.collect(IspActivationEffectCollector(scope, activity, activationState))
    }
}
