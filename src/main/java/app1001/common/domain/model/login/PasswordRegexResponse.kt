/*
 * Decodes a message and a list of password regex rules, both defaulting empty.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRegexResponse(
    val message: String = "",
    val data: List<PasswordRegexRule> = emptyList()
)
