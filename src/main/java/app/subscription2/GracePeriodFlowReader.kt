// The plan screen's first read of the "hide ended grace-period alert banner" flag (SubscriptionPlanViewModel runs it
// blocking for its initial state): false when the flag was never stored.
package app.subscription2

import app.prefs.store.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class GracePeriodFlowReader(
    private val preferencesRepository: PreferencesRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        preferencesRepository.hideEndedGracePeriodAlertFlow.first() ?: false
}
