/*
 * One code-send attempt; attemptSID maps to the JSON key attempt_sid.
 */
package app1001.common.service.login.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
data class SendCodeAttempt(
   @SerialName("attempt_sid")
   val attemptSID: String,
   val channel: String,
   val time: String
)
