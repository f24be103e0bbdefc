/*
 * Serializable status text paired with an optional value that may be null.
 */
package app1001.common.domain.model.safeMode

import kotlinx.serialization.Serializable

@Serializable
data class SafeModeResponse(
    val status: String,
    val value: String?,
)
