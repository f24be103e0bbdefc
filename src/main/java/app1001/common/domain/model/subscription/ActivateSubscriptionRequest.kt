/*
 * Serializable request carrying a purchase's product, time, token, signature and source id; source
 * defaults to "PlayStore".
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class ActivateSubscriptionRequest(
    val productId: String,
    val purchaseTime: String,
    val purchaseToken: String,
    val sourceId: String,
    val signature: String,
    val source: String = "PlayStore",
)
