/*
 * Models the reply to a send-SMS request as a serializable value object.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so absent payload keys decode to empty strings, false, null,
 * Lookup() or an empty list.
 */
@Serializable
data class SendSMSResponse(
    val sid: String = "",
    val serviceSid: String = "",
    val accountSid: String = "",
    val seid: String = "",
    val to: String = "",
    val channel: String = "",
    val status: String = "",
    val valid: Boolean = false,
    val lookup: Lookup = Lookup(),
    val amount: String? = null,
    val payee: String? = null,
    val sendCodeAttempts: List<SendCodeAttempt> = emptyList(),
    val dateCreated: String = "",
    val dateUpdated: String = "",
    val url: String = "",
)
