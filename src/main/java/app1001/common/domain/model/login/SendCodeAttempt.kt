/*
 * Serializable record of one send-code attempt, with its identifier stored under the JSON key
 * attempt_sid.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Empty-string defaults let decoding succeed when any key is absent.
 */
@Serializable
data class SendCodeAttempt(
    @SerialName("attempt_sid")
    val attemptSID: String = "",
    val channel: String = "",
    val time: String = ""
)
