/*
 * Holds a single label string and can be serialized with kotlinx.serialization.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class ActionButton(
    val label: String
)
