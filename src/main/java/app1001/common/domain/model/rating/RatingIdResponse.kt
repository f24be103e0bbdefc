/*
 * Serializable wrapper whose nullable field nests the object holding the rating id.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
data class RatingIdResponse(
    val ratingId: RatingIdResponseInner?
)
