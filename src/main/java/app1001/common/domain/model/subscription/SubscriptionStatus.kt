package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

@Serializable
enum class SubscriptionStatus(val value: String) {
    Active("active"),
    Cancelled("cancelled"),
    Expired("expired"),
    Pending("pending");

    companion object {
        /**
         * Matches the wire value or the constant name, ignoring case; anything else gives null.
         */
        fun fromString(value: String): SubscriptionStatus? =
            entries.firstOrNull { it.value.equals(value, true) || it.name.equals(value, true) }
    }
}
