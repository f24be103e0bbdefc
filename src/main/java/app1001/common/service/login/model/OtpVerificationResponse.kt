/*
 * Carries the tokens returned after OTP verification.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let absent JSON keys still decode.
 */
@Serializable
data class OtpVerificationResponse(
   val status: String = "",
   val authToken: String = "",
   val refreshToken: String = "",
   val resetToken: String = "",
)
