package app.subscription3

import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app.cache.AnalyticsLogger
import app.link.AnalyticsHub

class FetchActiveSubscriptionCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val onActivated: (() -> Unit)?
) {
    @Suppress("USELESS_CAST")
    suspend fun run() {
        fun onNotActivated() {
            viewModel.updateViewState {
                copy(
                    isLoading = false,
                    isError = true,
                    showSubscriptionPaymentStatus = PaymentSuccessServerError
                )
            }
        }

        fun onActivated(activeSubscription: ActiveSubscriptionResponse) {
            fun isFree(packageType: PackageType) = packageType.isFree()

            fun updateViewState(packageType: PackageType) {
                val result = when {
                    packageType.isEntertainment() -> PaymentEntertainmentSuccess
                    packageType.isUltimate() -> PaymentUltimateSuccess
                    else -> PaymentSportSuccess
                }

                // Lists one payment method name per subscription, with null for a missing one; for
                // example "[null, X]".
                val statuses = activeSubscription.subscriptions.map { it.paymentMethod?.name }
                val status = statuses.toString()

                // isError is set to true on success as well, together with the success status.
                viewModel.updateViewState {
                    copy(
                        isLoading = false,
                        isError = true,
                        showSubscriptionPaymentStatus = result,
                        subscriptionStatus = status
                    )
                }
            }

            fun logSvodActivated(subscription: Subscription?) {
                (AnalyticsHub.logger() as AnalyticsLogger).logCustomEvent {
                    viewModel.logSvodActivated(subscription)
                }
            }

            val subscription = activeSubscription.subscriptions.firstOrNull()
            val code = subscription?.packageCode
            // With no subscriptions, or no package code, the code falls back to 0 and is classed
            // by PackageType.valueFor.
            val packageType = PackageType.valueFor(code ?: 0)

            // A free package counts as not activated and shows the server-error status, the same
            // as a failed fetch.
            if (!isFree(packageType)) {
                // The callback runs before the view state is updated and before the activation is
                // logged.
                onActivated?.run { invoke() }
                updateViewState(packageType)
                logSvodActivated(subscription)
            } else {
                onNotActivated()
            }
        }

        viewModel.ispRepository.fetchState()
            .onSuccess {
                onActivated(it as ActiveSubscriptionResponse)
            }.onFailure {
                onNotActivated()
            }
    }
}
