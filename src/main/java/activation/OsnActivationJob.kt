/*
 * Runs OSN activation through the content gateway and mirrors each stage in the shared ISP
 * activation state. The popup is hidden and progress is shown before the call. A true result logs
 * an event, sends a success effect and hides the activate button. A false result leaves the button
 * visible, and a failure logs an error and shows the button again.
 */
package activation

import analytics.AnalyticsHub
import app1001.common.domain.model.isp.ISPActivationEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class OsnActivationJob(private val self: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        self.ispActivationState.update { it.copy(isOsnActivationVisible = false, activationInProgress = true) }
        val result = self.contentGateway.refresh()
        result.onSuccess { activated ->
            if (activated) {
                AnalyticsHub.tracker().logEvent("osn_activated")
                self.navigationEvents.send(ISPActivationEffect.OnOsnActivationSuccess)
            }
            self.ispActivationState.update {
                it.copy(
                    isOsnActivationVisible = false,
                    activationInProgress = false,
                    activateOsnButtonVisible = !activated
                )
            }
        }
        result.onFailure {
            AnalyticsHub.tracker().logEvent("osn_activation_error")
            // The OSN popup flag keeps the false value set by the first update.
            self.ispActivationState.update {
                it.copy(
                    activateOsnButtonVisible = true,
                    activationInProgress = false
                )
            }
        }
    }
}
