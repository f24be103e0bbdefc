package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Where a subscription was bought; the middleware sends the constant name.
 */
@Serializable
enum class SubscriptionSource { PlayStore, AppStore, Web, Voucher, ISP }
