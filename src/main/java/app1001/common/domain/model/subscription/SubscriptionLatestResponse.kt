/*
 * Decodes the latest-subscriptions response, in which the list, its entries and every field may be
 * absent. Each entry becomes a Subscription through toSubscription, with the response's shared
 * package code passed in.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * The user's latest subscriptions with their expiry dates, and the package code they give.
 */
@Serializable
data class SubscriptionLatestResponse(
    val subscriptions: List<LatestSubscription?>? = null,
    val packageCode: Int? = null,
) {
    @Serializable
    data class LatestSubscription(
        val code: String? = null,
        val paymentMethod: String? = null,
        val startDate: String? = null,
        val expiryDate: String? = null,
        val ispName: String? = null,
    ) {
        /**
         * expiryDate becomes endDate; a payment method string that matches nothing becomes null.
         */
        fun toSubscription(packageCode: Int): Subscription =
            Subscription(
                code = code,
                endDate = expiryDate,
                startDate = startDate,
                paymentMethod = paymentMethod?.let { SubscriptionPaymentMethod.fromString(it) },
                packageCode = packageCode,
            )
    }
}
