/*
 * View state of the voucher screen, with all fields final: loading, redeemed, error and countdown
 * flags, the timer value, error code and details, failed voucher codes and attempt count, and the
 * chosen plan. New states come from the constructor or from copy$default, which takes chosen
 * fields from an old state by bit mask. equals and hashCode cover all ten fields, and toString
 * prints the state under the name VoucherViewState.
 */
package app.voucher.ui;

import app1001.common.domain.model.cms.Option;
import app1001.common.domain.model.subscription.ErrorData;

import ai.r_2;

import java.util.List;

import app.compose.screens.j0_2;

public final class ScreenState {
    public final String errorCode;
    public final ErrorData errorData;
    public final List<String> failedVouchersCode;
    public final int failedVoucherAttempts;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean isRedeemedSuccess;
    public final Option selectedPlan;
    public final boolean startCountDown;
    public final int timerValue;

    public ScreenState() {
        // Default state: every flag false, timer and attempt count 0, error code UNKNOWN, an
        // ErrorData built from "0.0" and null, bi.w_2.a_2 as the failed code list, and no selected
        // plan.
        this(false, false, false, false, 0, "UNKNOWN", new ErrorData("0.0", null), bi.w_2.a_2, 0, null);
    }

    public ScreenState(boolean isLoading, boolean isRedeemedSuccess, boolean isError, boolean startCountDown, int timerValue, String errorCode, ErrorData errorData, List<String> failedVouchersCode, int failedVoucherAttempts, Option selectedPlan) {
        r_2.s(failedVouchersCode, "failedVouchersCode");
        this.isLoading = isLoading;
        this.isRedeemedSuccess = isRedeemedSuccess;
        this.isError = isError;
        this.startCountDown = startCountDown;
        this.timerValue = timerValue;
        this.errorCode = errorCode;
        this.errorData = errorData;
        this.failedVouchersCode = failedVouchersCode;
        this.failedVoucherAttempts = failedVoucherAttempts;
        this.selectedPlan = selectedPlan;
    }

    // Each set bit of mask keeps the matching value of state; the selected plan is cleared unless its bit is set.
    public static ScreenState copy$default(ScreenState state, boolean isLoading, boolean isRedeemedSuccess, boolean isError, boolean startCountDown, int timerValue, String errorCode, ErrorData errorData, List failedVouchersCode, int failedVoucherAttempts, int mask) {
        // Bits: 1 isLoading, 2 isRedeemedSuccess, 4 isError, 8 startCountDown, 16 timerValue, 32
        // errorCode, 64 errorData, 128 failedVouchersCode, 256 failedVoucherAttempts, 512
        // selectedPlan. Example: mask 1022 (every bit but 1) with isLoading true copies state with
        // only isLoading set to true.
        List codes = (mask & 128) != 0 ? state.failedVouchersCode : failedVouchersCode;
        r_2.s(codes, "failedVouchersCode");
        // No parameter supplies a plan, so the copy's plan is either state's own plan or null.
        return new ScreenState((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.isRedeemedSuccess : isRedeemedSuccess, (mask & 4) != 0 ? state.isError : isError, (mask & 8) != 0 ? state.startCountDown : startCountDown, (mask & 16) != 0 ? state.timerValue : timerValue, (mask & 32) != 0 ? state.errorCode : errorCode, (mask & 64) != 0 ? state.errorData : errorData, codes, (mask & 256) != 0 ? state.failedVoucherAttempts : failedVoucherAttempts, (mask & 512) != 0 ? state.selectedPlan : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) other;
        if (this.isLoading != screenState.isLoading) {
            return false;
        }
        if (this.isRedeemedSuccess != screenState.isRedeemedSuccess) {
            return false;
        }
        if (this.isError != screenState.isError) {
            return false;
        }
        if (this.startCountDown != screenState.startCountDown) {
            return false;
        }
        if (this.timerValue != screenState.timerValue) {
            return false;
        }
        if (!r_2.i(this.errorCode, screenState.errorCode)) {
            return false;
        }
        if (!r_2.i(this.errorData, screenState.errorData)) {
            return false;
        }
        if (!r_2.i(this.failedVouchersCode, screenState.failedVouchersCode)) {
            return false;
        }
        if (this.failedVoucherAttempts != screenState.failedVoucherAttempts) {
            return false;
        }
        if (!r_2.i(this.selectedPlan, screenState.selectedPlan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields enter in constructor order with 31 as the multiplier passed along each step; a
        // null errorCode, errorData or selectedPlan contributes 0, matching the null-tolerant
        // comparisons in equals.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = j0_2.g(this.isRedeemedSuccess, result, 31);
        result = j0_2.g(this.isError, result, 31);
        result = j0_2.g(this.startCountDown, result, 31);
        result = v.k_2.c(this.timerValue, result, 31);
        result = (result + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        result = (result + (this.errorData == null ? 0 : this.errorData.hashCode())) * 31;
        result = j0_2.f(this.failedVouchersCode, result, 31);
        result = v.k_2.c(this.failedVoucherAttempts, result, 31);
        return result + (this.selectedPlan != null ? this.selectedPlan.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is VoucherViewState, not ScreenState.
        return "VoucherViewState(isLoading=" + this.isLoading + ", isRedeemedSuccess=" + this.isRedeemedSuccess + ", isError=" + this.isError + ", startCountDown=" + this.startCountDown + ", timerValue=" + this.timerValue + ", errorCode=" + this.errorCode + ", errorData=" + this.errorData + ", failedVouchersCode=" + this.failedVouchersCode + ", failedVoucherAttempts=" + this.failedVoucherAttempts + ", selectedPlan=" + this.selectedPlan + ")";
    }
}
