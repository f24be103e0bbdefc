/*
 * Redeems a voucher code through the view model's use case and records the outcome in its state
 * flow. It first marks the state as loading and clears any earlier success or error. It then ends
 * in one of four ways: no call for an empty code, a success, a refused code, or a failed call.
 * Each write is a compare-and-set loop that retries until no other write landed between the read
 * and the set.
 */
package app.voucher.ui

import app.cache.AnalyticsLoggerProvider
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RedeemVoucherCoroutine(
    val viewModel: VoucherViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val codeValue = code
        val vm = viewModel
        val flow = vm.state
        var current: ScreenState

        do {
            current = flow.value
        } while (!flow.compareAndSet(current, current.copy(isLoading = true, isRedeemedSuccess = false, isError = false)))

        // An empty code clears loading and returns at once, so no call is made.
        if (codeValue.length <= 0) {
            do {
                current = flow.value
            } while (!flow.compareAndSet(current, current.copy(isLoading = false)))
            return
        }
        val response = vm.redeemUseCase.lookup(codeValue)

        response.onSuccess { activated: ActivateVoucherResponse ->
            if (activated.success == true) {
                do {
                    current = flow.value
                } while (!flow.compareAndSet(current, current.copy(isLoading = false, isRedeemedSuccess = true, isError = false)))
                AnalyticsLoggerProvider.get().log("voucher_redeemed")
            } else {
                do {
                    val currentState = flow.value
                    val errorCode = activated.code
                    val errorData = activated.errorData
                    // The code is appended and duplicates are dropped in first-seen order: failed
                    // [A, B] plus A gives [A, B], yet failedVoucherAttempts still rises by one.
                    val list = currentState.failedVouchersCode.toMutableList()
                    list.add(codeValue)
                } while (!flow.compareAndSet(
                        currentState,
                        currentState.copy(
                            isLoading = false,
                            isRedeemedSuccess = false,
                            isError = true,
                            errorCode = errorCode,
                            errorData = errorData,
                            failedVouchersCode = list.toSet().toList(),
                            failedVoucherAttempts = currentState.failedVoucherAttempts + 1
                        )
                    )
                )

                AnalyticsLoggerProvider.get().post { eventName = "invalid_voucher_entered"; property("voucher", codeValue) }
            }
        }

        // Any failure of the call is logged and the state moves from loading to error.
        val error = response.exceptionOrNull()
        // A failed call never runs onSuccess, so this branch and the success or refusal writes
        // above never both happen.
        if (error != null) {
            Timber.d(error)
            do {
                current = flow.value
            } while (!flow.compareAndSet(current, current.copy(isLoading = false, isRedeemedSuccess = false, isError = true)))
        }
    }
}
