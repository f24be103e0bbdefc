/*
 * Serializable record of a user's login identity, token issuer and timestamps.
 */
package app1001.common.domain.model.account

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so each may be absent when decoding; an absent creationTimestamp
 * takes the clock time at decoding.
 */
@Serializable
data class UserCredentials(
    val userId: String = "",
    val mobileNumber: String = "",
    val evCustomerId: String = "",
    val emails: List<String> = emptyList(),
    val loginProvider: Provider = Provider.UNKNOWN,
    val creationTimestamp: Long = System.currentTimeMillis(),
    val issuer: String = "",
    val expirationTimestamp: Long = 0L,
    val tokenIdentifier: String = ""
)
