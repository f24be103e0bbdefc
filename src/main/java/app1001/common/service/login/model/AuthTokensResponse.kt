/*
 * Serializable token pair; fields missing from the JSON decode as empty strings.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokensResponse(
    val authToken: String = "",
    val refreshToken: String = "",
)
