/*
 * Serialized status reply holding a status and an error; either may be null.
 */
package app1001.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponse(
    val status: String?,
    val error: String?,
)
