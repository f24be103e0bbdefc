/*
 * Serializable model holding order and end-date details alongside error details for a voucher
 * activation.
 */
package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode as null.
 */
@Serializable
data class ActivateVoucherResponse(
    val orderId: String? = null,
    val subscriptionEndDate: String? = null,
    val success: Boolean? = null,
    val status: String? = null,
    val code: String? = null,
    val errorData: ErrorData? = null,
    val error: String? = null,
    val message: String? = null
)
