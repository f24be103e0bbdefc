package app.subscription2

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation

class IspRedirectEffect(
    private val viewModel: SubscriptionPlanViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // State is read once. Without a payment method, an empty id is fetched.
        val isp = viewModel.planState.value.subscription?.paymentMethod?.ispName
            .orEmpty()

        // Failure is only logged, so nothing navigates. The ISP's page goes to the screen as a
        // one-off effect.
        viewModel.profile
            .fetchById(isp)
            .onSuccess { url: String ->
                viewModel.sendEvent(NavigateToISPApp(url))
            }
            .onFailure { throwable ->
                Timber.d(throwable, "ISP redirection failed")
            }
    }
}
