/*
 * Serializable OTP verification reply whose fields all have defaults, so missing keys decode to
 * empty strings.
 */
package app1001.common.domain.model.account

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerifiedResponse(
    val status: String = "",
    val authToken: String? = "",
    val refreshToken: String? = "",
    val resetToken: String? = "",
)
