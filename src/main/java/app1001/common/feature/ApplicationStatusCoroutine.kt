// app1001.common.feature.ApplicationStatusCoroutine / ApplicationStatusFollowUpCoroutine: the status job that
// app.actions.ActivityActionHandler restarts from the status screen (the configuration with its status gates loads
// again, then the onboarding flag: activation.startupRefresh) and its follow-up (the loading dialog for the time of
// the reload: activation.delayedLoadingReset).
package app1001.common.feature

import activation.HomeViewModel
import activation.delayedLoadingReset
import activation.startupRefresh
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApplicationStatusCoroutine(
    private val viewModel: HomeViewModel,
    // The completion the decompiled launch site hands in (null: the job is launched, not resumed).
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = startupRefresh(viewModel)
}

class ApplicationStatusFollowUpCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedLoadingReset(viewModel)
}
