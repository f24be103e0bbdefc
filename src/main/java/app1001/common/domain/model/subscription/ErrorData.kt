package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Details of a failed voucher redemption: how long redemption stays blocked and how many attempts
 * are left, when the middleware sends them.
 */
@Serializable
data class ErrorData(
    val retryAfter: String? = null,
    val remainingAttempts: Int? = null,
)
