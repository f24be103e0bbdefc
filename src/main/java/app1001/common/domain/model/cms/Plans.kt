/*
 * Serializable list of plan options with an optional title, null by default.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Plans constructor(
    val options: List<Option>,
    val title: String? = null
)
