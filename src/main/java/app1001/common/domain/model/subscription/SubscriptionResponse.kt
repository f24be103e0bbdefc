package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Answer to a store purchase sent for activation; every key may be absent.
 */
@Serializable
data class SubscriptionResponse(
    val orderId: String? = null,
    val subscriptionEndDate: String? = null,
    val success: Boolean? = null,
    val status: String? = null,
    val message: String? = null,
)
