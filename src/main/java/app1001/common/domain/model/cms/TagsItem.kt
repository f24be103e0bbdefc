/*
 * Serializable pair of icon id and title, either possibly null.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class TagsItem(
    val iconId: String?,
    val title: String?
)
