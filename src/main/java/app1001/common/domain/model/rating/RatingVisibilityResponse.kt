/*
 * Serializable response whose one required flag tells whether to show content.
 */
package app1001.common.domain.model.rating

import kotlinx.serialization.Serializable

@Serializable
data class RatingVisibilityResponse(
    val showContent: Boolean
)
