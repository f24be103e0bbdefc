/*
 * Serializable list of Subscription entries; subscriptions has no default, so its key is required
 * when decoding.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class ActiveSubscriptionResponse(
    val subscriptions: List<Subscription>
)
