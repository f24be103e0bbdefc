/*
 * Collects the view model's events flow in the activity, handing each event to an
 * ActivityEventCollector.
 */
package app.actions

import collectors.ActivityEventCollector
import mobile.app.Mobile1001Activity

internal class ActivityFlowCollectJob(
    private val activity: Mobile1001Activity,
) {
    suspend fun collect() {
        activity.viewModel.events.collect(ActivityEventCollector(activity, 8))
    }
}
