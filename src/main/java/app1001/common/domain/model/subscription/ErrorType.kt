package app1001.common.domain.model.subscription

import kotlinx.serialization.Serializable

/**
 * Why the last renewal of a subscription failed; the middleware sends the constant name.
 */
@Serializable
enum class ErrorType { PaymentFailed, PaymentCancelled, Expired, Unknown }
