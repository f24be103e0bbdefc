// Kotlin's copy(...) with named arguments for the Java voucher ScreenState (used by app/voucher/ui/PollingTask.kt and
// RedeemVoucherCoroutine.kt); every field not named is kept from this state.
package app.voucher.ui

import app1001.common.domain.model.subscription.ErrorData

fun ScreenState.copy(
    isLoading: Boolean = this.isLoading,
    isRedeemedSuccess: Boolean = this.isRedeemedSuccess,
    isError: Boolean = this.isError,
    startCountDown: Boolean = this.startCountDown,
    timerValue: Int = this.timerValue,
    errorCode: String? = this.errorCode,
    errorData: ErrorData? = this.errorData,
    failedVouchersCode: List<String> = this.failedVouchersCode,
    failedVoucherAttempts: Int = this.failedVoucherAttempts,
): ScreenState = ScreenState(
    isLoading, isRedeemedSuccess, isError, startCountDown, timerValue, errorCode, errorData, failedVouchersCode,
    failedVoucherAttempts, selectedPlan,
)
