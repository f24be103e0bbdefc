package app.subscription2

import androidx.datastore.preferences.core.edit
import app.prefs.store.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * HideGracePeriodAlertBanner: the ended grace-period banner stays hidden from now on (the flag is
 * stored before the state shows it hidden).
 */
class RefreshSubscriptionState(
    private val viewModel: SubscriptionPlanViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferencesRepository.preferencesStore.edit {
            it[PreferencesRepository.hideEndedGracePeriodAlertKey] = true
        }
        viewModel.update { it.copy(isGracePeriodAlertHidden = true) }
    }
}
