package app1001.common.service.login.model

import kotlinx.serialization.Serializable

/**
 * The body of a locked-out login answer: the ISO-8601 instant at which the lockout ends.
 */
@Serializable
data class UserLockedOutErrorResponse(
    val lockoutExpiresAt: String = "",
)
