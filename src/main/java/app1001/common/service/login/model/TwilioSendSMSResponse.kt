/*
 * Holds the decoded response from an SMS verification send: identifiers, recipient, channel,
 * status, validity flag, optional lookup data, past send attempts and timestamps.
 */
package app1001.common.service.login.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each field as optional and uses
 * the default when its key is missing.
 */
@Serializable
data class TwilioSendSMSResponse(
    val sid: String = "",
    val serviceSid: String = "",
    val accountSid: String = "",
    val to: String = "",
    val channel: String = "",
    val status: String = "",
    val valid: Boolean = false,
    val lookup: Lookup? = null,
    val amount: String? = null,
    val payee: String? = null,
    val sendCodeAttempts: List<SendCodeAttempt> = listOf(),
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val url: String? = null
)
