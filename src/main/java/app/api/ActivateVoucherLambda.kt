/*
 * Redeems a voucher code through the API service, returning the service's response as a Result and
 * logging any error while leaving it as the failure.
 */
package app.api

import app1001.common.domain.model.subscription.ActivateVoucherResponse
import timber.log.Timber

internal class ActivateVoucherLambda(
    private val repository: AuthRepository,
    private val voucherCode: String
) {
    public suspend operator fun invoke(): Result<ActivateVoucherResponse> = runCatching {
        repository.apiService().activateVoucher(voucherCode)
    }.recoverCatching { throwable ->
        // Log the failure and keep it as the result
        Timber.tag("runCatchingWithLog")
        Timber.e(throwable, "Error: %s", throwable.message)
        throw throwable
    }
}
