/*
 * Fetches the active subscription from the ISP repository and turns the result into the payment
 * status shown on screen. A failed fetch, a null response or a free package leads to the
 * server-error status. A paid package first runs the optional onActivated callback and then picks
 * a success status by package type. Every path sets isLoading to false and
 * showSubscriptionPaymentStatus to true.
 */
package app.subscription3

import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchActiveSubscriptionCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val onActivated: (() -> Unit)?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fun onNotActivated() {
            viewModel.updateViewState {
                copy(
                    isLoading = false,
                    isError = true,
                    subscriptionStatus = PaymentSuccessServerError.INSTANCE,
                    showSubscriptionPaymentStatus = true,
                )
            }
        }

        fun onActivated(activeSubscription: ActiveSubscriptionResponse) {
            fun isFree(packageType: PackageType) = packageType.isFree()

            fun updateViewState(packageType: PackageType) {
                // Entertainment is checked before ultimate, and any other paid type falls back to
                // the sport success status.
                val result = when {
                    packageType.isEntertainment() -> PaymentEntertainmentSuccess.INSTANCE
                    packageType.isUltimate() -> PaymentUltimateSuccess.INSTANCE
                    else -> PaymentSportSuccess.INSTANCE
                }

                val statuses = activeSubscription.subscriptions.map { it.paymentMethod?.name }
                // Kotlin list formatting joins the payment method name of every subscription, so
                // two subscriptions, one paid by A and one with no method, give "[A, null]".
                val status = statuses.toString()

                viewModel.updateViewState {
                    copy(
                        isLoading = false,
                        isError = true,
                        subscriptionStatus = result,
                        showSubscriptionPaymentStatus = true,
                        paymentMethod = status,
                    )
                }
            }

            val subscription = activeSubscription.subscriptions.firstOrNull()
            val code = subscription?.packageCode
            // Only the first subscription decides the package; with no subscription or no package
            // code, code 0 is looked up.
            val packageType = PackageType.valueFor(code ?: 0)

            if (!isFree(packageType)) {
                // The callback runs before the view state changes.
                onActivated?.run { invoke() }
                updateViewState(packageType)
            } else {
                onNotActivated()
            }
        }

        viewModel.ispRepository.fetchState()
            .onSuccess {
                if (it != null) onActivated(it) else onNotActivated()
            }.onFailure {
                onNotActivated()
            }
    }
}
