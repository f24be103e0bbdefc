package app.voucher.ui

import app.cache.AnalyticsLoggerProvider
import app.dispatch.DispatchLambda
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Redeems a voucher code and moves the screen state through loading, success or error.
 */
class RedeemVoucherCoroutine(
    val viewModel: AccountViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val codeValue = code
        val vm = viewModel
        val flow = vm.stateFlow
        var current: ScreenState

        // The compare-and-set loop retries until no other update interleaves, so concurrent
        // writers to the flow don't lose changes.
        do {
            current = flow.value
        } while (!flow.compareAndSet(current, current.copy(isLoading = true, enabled = false, isError = false)))

        // An empty code returns at once, so the state stays loading and disabled and no call is
        // made.
        if (codeValue.length <= 0) return
        val response = vm.api.refresh(codeValue)

        response.onSuccess { activated: ActivateVoucherResponse ->
            if (activated.success == true) {
                do {
                    current = flow.value
                } while (!flow.compareAndSet(current, current.copy(isLoading = false, enabled = true, isError = false)))
                AnalyticsLoggerProvider.get().log("voucher_redeemed")
            } else {
                do {
                    val currentState = flow.value
                    val errorCode = activated.code
                    val errorData = activated.errorData
                    // The failed code is appended and the list is deduplicated, so a repeated code
                    // is stored once while attempts still goes up by one.
                    val list = currentState.errors.toMutableList()
                    list.add(codeValue)
                } while (!flow.compareAndSet(
                        currentState,
                        currentState.copy(
                            isLoading = false,
                            enabled = false,
                            isError = true,
                            errorCode = errorCode,
                            errorData = errorData,
                            errors = list.toSet().toList(),
                            attempts = currentState.attempts + 1
                        )
                    )
                )

                AnalyticsLoggerProvider.get().post(DispatchLambda(29, codeValue, vm))
            }
        }

        // Any failure of the call is only logged; the state is left as loading.
        val error = response.exceptionOrNull()
        if (error != null) Timber.d(error)
    }
}
