package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Billing period of a subscription; the middleware sends the constant name.
 */
@Serializable
enum class SubscriptionType { Monthly, Yearly }
