/*
 * Records the family mode click in analytics, then turns family mode on in the home view model's
 * shared activation state.
 */
package activation

import analytics.AnalyticsHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FamilyModeClickHandler(private val owner: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        AnalyticsHub.tracker()
            .logEvent("family_mode_clicked")
        owner.safeModeActivationState.update {
            it.copy(isFamilyModeEnabled = true)
        }
    }
}
