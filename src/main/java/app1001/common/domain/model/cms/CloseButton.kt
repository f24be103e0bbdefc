/*
 * Serializable model with only a label string, the same shape as ActionButton.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class CloseButton(
    val label: String
)
