/*
 * Serializable rule pairing a key with regex and flags strings, each defaulting empty.
 */
package app1001.common.domain.model.login

import kotlinx.serialization.Serializable

@Serializable
data class PasswordRegexRule(
    val key: String = "",
    val regex: String = "",
    val flags: String = ""
)
