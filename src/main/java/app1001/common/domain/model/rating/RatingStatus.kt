/*
 * Enumerates rating outcomes, each pairing a constant with a lowercase string value.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these by constant name, not by value.
 */
@Serializable
enum class RatingStatus(val value: String) {
    Rated(value = "rated"),
    Dismissed(value = "dismissed"),
    RemindLater(value = "remind_later"),
}
