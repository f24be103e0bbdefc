package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * How a subscription is paid; value is the wire string (the latest-subscription response compares
 * paymentMethod with "isp").
 */
@Serializable
enum class SubscriptionPaymentMethod(val value: String) {
    GoogleWallet("google_wallet"),
    AppStoreBilling("app_store_billing"),
    Coupon("coupon"),
    CreditCard("credit_card"),
    ISP("isp");

    /**
     * Only ISP payments (B2B) have an ISP; the wire value names no particular ISP, so it is the
     * generic "ISP" label. Other methods give null.
     */
    val ispName: String?
        get() = if (this == ISP) name else null

    companion object {
        /**
         * Matches the wire value or the constant name, ignoring case; anything else gives null.
         */
        fun fromString(value: String): SubscriptionPaymentMethod? =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) }
    }
}
