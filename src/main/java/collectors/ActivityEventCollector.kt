// collectors.ActivityEventCollector: the main activity's collector of its view model's one-off events (started by
// app.actions.ActivityFlowCollectJob): media the checks let play opens the player, the paywall and the subscription
// flow open the plans, a login flow the sign-in (both on the main screen).
package collectors

import activation.LoginFlow
import activation.StartSubscriptionFlow
import app.NavigateToPaywall
import app.actions.openPlayer
import kotlinx.coroutines.flow.FlowCollector
import mobile.app.Mobile1001Activity
import model.PlayMedia

class ActivityEventCollector(
    private val activity: Mobile1001Activity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is PlayMedia -> activity.openPlayer(value.media)
            is NavigateToPaywall, is StartSubscriptionFlow -> activity.startSubscriptionFlow.emit(Unit)
            is LoginFlow -> activity.loginFlowState.value = value
        }
    }
}
