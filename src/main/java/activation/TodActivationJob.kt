/*
 * Runs TOD activation through the sync gateway and mirrors each stage in the shared ISP activation
 * state. The popup is hidden and progress is shown before syncing. A true result logs two unlock
 * events and sends a success effect. Either outcome then clears progress and shows the activate
 * OSN button only when activation did not happen.
 */
package activation

import analytics.AnalyticsHub
import app1001.common.domain.model.isp.ISPActivationEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class TodActivationJob(private val self: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        self.ispActivationState.update { it.copy(isTodActivationVisible = false, activationInProgress = true) }
        val result = self.syncGateway.syncAll()
        result.onSuccess { activated ->
            if (activated) {
                AnalyticsHub.tracker()
                    .logEvent("tod_sport_access_unlock")
                AnalyticsHub.tracker()
                    .logEvent("tod_activated")
                self.navigationEvents.send(ISPActivationEffect.OnTodActivationSuccess)
            }
            self.ispActivationState.update {
                it.copy(
                    isTodActivationVisible = false,
                    activationInProgress = false,
                    activateOsnButtonVisible = !activated
                )
            }
        }
        result.onFailure {
            // On failure the button is shown again and the TOD popup stays hidden.
            AnalyticsHub.tracker().logEvent("tod_activation_error")
            self.ispActivationState.update {
                it.copy(
                    activateOsnButtonVisible = true,
                    activationInProgress = false
                )
            }
        }
    }
}
