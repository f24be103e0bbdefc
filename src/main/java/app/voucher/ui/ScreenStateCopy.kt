// Kotlin's copy(...) with named arguments for the Java voucher ScreenState (used by app/voucher/ui/PollingTask.kt);
// every field not named is kept from this state.
package app.voucher.ui

fun ScreenState.copy(
    startCountDown: Boolean = this.startCountDown,
    timerValue: Int = this.timerValue,
): ScreenState = ScreenState(
    isLoading, isRedeemedSuccess, isError, startCountDown, timerValue, errorCode, errorData, failedVouchersCode,
    failedVoucherAttempts, selectedPlan,
)
