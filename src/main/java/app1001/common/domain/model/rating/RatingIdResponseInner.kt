/*
 * Serializable inner object carrying the rating id as a nullable string.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
data class RatingIdResponseInner(
    val ratingId: String?
)
