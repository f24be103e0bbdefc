/*
 * Password-state reply; absent fields decode as null.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

@Serializable
data class PasswordStateResponse(
   val passwordSet: Boolean? = null,
   val error: String? = null,
   val message: String? = null,
)
