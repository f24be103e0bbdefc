/*
 * Serializable pair of footer HTML strings, Arabic and English, both required.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionFooterHtml(
    val arabic: String,
    val english: String
)
