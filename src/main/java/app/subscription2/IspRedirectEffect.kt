package app.subscription2

import timber.log.Timber

suspend fun IspRedirectEffect(
    viewModel: SubscriptionPlanViewModel,
) {
    // State is read once. Without a payment method, an empty id is fetched.
    val isp = viewModel.viewState.value.subscription?.paymentMethod?.ispName
        .orEmpty()

    // Failure is only logged, so nothing navigates.
    viewModel.profile
        .fetchById(isp)
        .onSuccess { url: String ->
            viewModel.onAction(NavigateToISPApp(url))
        }
        .onFailure { throwable ->
            Timber.d(throwable, "ISP redirection failed")
        }
}
