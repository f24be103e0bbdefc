/*
 * Serializable response; decoding fails if customToken is absent, since it has no default.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationResponse(
    val customToken: String,
)
