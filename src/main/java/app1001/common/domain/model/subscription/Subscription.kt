package app1001.common.domain.model.subscription

import app.subscription.SubscriptionSerializer
import kotlinx.serialization.Serializable

/**
 * One subscription of the user as the middleware reports it. Decoding goes through
 * SubscriptionSerializer, which falls back field by field; Subscription() is "no subscription".
 */
@Serializable(with = SubscriptionSerializer::class)
data class Subscription(
    val code: String? = null,
    val endDate: String? = null,
    val priceCharged: Double? = null,
    val startDate: String? = null,
    val currencyCode: String? = null,
    val type: SubscriptionType? = null,
    val status: SubscriptionStatus? = null,
    val source: SubscriptionSource? = null,
    val error: ErrorType? = null,
    val paymentMethod: SubscriptionPaymentMethod? = null,
    val packageCode: Int = 0,
) {
    val packageType: PackageType
        get() = PackageType.valueFor(packageCode)

    companion object
}
