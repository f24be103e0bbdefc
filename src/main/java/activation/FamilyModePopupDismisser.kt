/*
 * Closes the family mode popup by turning family mode off and hiding the popup in one state
 * update, then logs the cancel event.
 */
package activation

import analytics.AnalyticsHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class FamilyModePopupDismisser(private val owner: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.safeModeActivationState.update {
            it.copy(isFamilyModeEnabled = false, showFamilyModePopup = false)
        }
        AnalyticsHub.tracker()
            .logEvent("cancel_familymode_popup")
    }
}
