/*
 * Immutable snapshot of the OTP screen: entered code, field text, request and validation flags,
 * countdown value and recaptcha token. Changes are made by building a new instance through copy,
 * whose bit mask picks which fields keep their current values. The view model then swaps that
 * instance into its state flow. equals, hashCode and toString cover all eleven fields, so two
 * snapshots holding the same values compare equal.
 */
package app.otp2;

import ai.r_2;

import app.compose.screens.j0_2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class OtpValidationState {
    /**
     * Shared starting value that seeds the view model's flow, built by the no-argument constructor
     * below.
     */
    public static final OtpValidationState initial = new OtpValidationState();
    public final String code;
    public final boolean isPhoneValidated;
    public final boolean isError;
    public final TextFieldValue userOTPTextFieldValue;
    public final boolean isOtpRequestSuccess;
    public final boolean isOtpRequestLoading;
    public final boolean isOtpRequestError;
    public final int timerValue;
    public final boolean startCountDown;
    public final String recaptchaToken;
    public final boolean isLoading;

    public OtpValidationState(String code, boolean isPhoneValidated, boolean isError, TextFieldValue userOTPTextFieldValue, boolean isOtpRequestSuccess, boolean isOtpRequestLoading, boolean isOtpRequestError, int timerValue, boolean startCountDown, String recaptchaToken, boolean isLoading) {
        r_2.s(code, "code");
        r_2.s(userOTPTextFieldValue, "userOTPTextFieldValue");
        r_2.s(recaptchaToken, "recaptchaToken");
        this.code = code;
        this.isPhoneValidated = isPhoneValidated;
        this.isError = isError;
        this.userOTPTextFieldValue = userOTPTextFieldValue;
        this.isOtpRequestSuccess = isOtpRequestSuccess;
        this.isOtpRequestLoading = isOtpRequestLoading;
        this.isOtpRequestError = isOtpRequestError;
        this.timerValue = timerValue;
        this.startCountDown = startCountDown;
        this.recaptchaToken = recaptchaToken;
        this.isLoading = isLoading;
    }

    /**
     * Defaults are an empty code and recaptcha token, all flags false, timerValue 0, and a
     * TextFieldValue from u2.TextFieldValues.f0_2 called with an empty string, 0L and 6.
     */
    public OtpValidationState() {
        this("", false, false, u2.TextFieldValues.f0_2("", 0L, 6), false, false, false, 0, false, "", false);
    }

    // Each set bit in mask keeps the current value of the matching field instead of the given one
    public static OtpValidationState copy(OtpValidationState otpValidationState, String code, boolean isPhoneValidated, boolean isError, boolean isOtpRequestSuccess, boolean isOtpRequestLoading, boolean isOtpRequestError, int timerValue, boolean startCountDown, int mask) {
        // Bit per field: 1 code, 2 isPhoneValidated, 4 isError, 8 userOTPTextFieldValue, 16
        // isOtpRequestSuccess, 32 isOtpRequestLoading, 64 isOtpRequestError, 128 timerValue, 256
        // startCountDown, 512 recaptchaToken, 1024 isLoading. For example, 1919 is 2047 minus 128,
        // so only timerValue takes its argument and the other ten fields are kept.
        String newCode;
        boolean newIsPhoneValidated;
        boolean newIsError;
        TextFieldValue newTextFieldValue;
        boolean newIsOtpRequestSuccess;
        boolean newIsOtpRequestLoading;
        boolean newIsOtpRequestError;
        int newTimerValue;
        boolean newStartCountDown;
        String newRecaptchaToken;
        boolean newIsLoading;
        // Callers that keep the code pass null for it, and that null is ignored because bit 1 is
        // set.
        if ((mask & 1) != 0) {
            newCode = otpValidationState.code;
        } else {
            newCode = code;
        }
        if ((mask & 2) != 0) {
            newIsPhoneValidated = otpValidationState.isPhoneValidated;
        } else {
            newIsPhoneValidated = isPhoneValidated;
        }
        if ((mask & 4) != 0) {
            newIsError = otpValidationState.isError;
        } else {
            newIsError = isError;
        }
        // userOTPTextFieldValue has no parameter, so it is carried over only when bit 8 is set;
        // with the bit clear it becomes null.
        if ((mask & 8) != 0) {
            newTextFieldValue = otpValidationState.userOTPTextFieldValue;
        } else {
            newTextFieldValue = null;
        }
        if ((mask & 16) != 0) {
            newIsOtpRequestSuccess = otpValidationState.isOtpRequestSuccess;
        } else {
            newIsOtpRequestSuccess = isOtpRequestSuccess;
        }
        if ((mask & 32) != 0) {
            newIsOtpRequestLoading = otpValidationState.isOtpRequestLoading;
        } else {
            newIsOtpRequestLoading = isOtpRequestLoading;
        }
        if ((mask & 64) != 0) {
            newIsOtpRequestError = otpValidationState.isOtpRequestError;
        } else {
            newIsOtpRequestError = isOtpRequestError;
        }
        if ((mask & 128) != 0) {
            newTimerValue = otpValidationState.timerValue;
        } else {
            newTimerValue = timerValue;
        }
        if ((mask & 256) != 0) {
            newStartCountDown = otpValidationState.startCountDown;
        } else {
            newStartCountDown = startCountDown;
        }
        // recaptchaToken and isLoading also have no parameter: bit 512 clear gives a null token,
        // and bit 1024 clear gives isLoading false. Every mask used in OtpViewModel sets both
        // bits.
        if ((mask & 512) != 0) {
            newRecaptchaToken = otpValidationState.recaptchaToken;
        } else {
            newRecaptchaToken = null;
        }
        if ((mask & 1024) != 0) {
            newIsLoading = otpValidationState.isLoading;
        } else {
            newIsLoading = false;
        }
        otpValidationState.getClass();
        r_2.s(newCode, "code");
        r_2.s(newTextFieldValue, "userOTPTextFieldValue");
        r_2.s(newRecaptchaToken, "recaptchaToken");
        return new OtpValidationState(newCode, newIsPhoneValidated, newIsError, newTextFieldValue, newIsOtpRequestSuccess, newIsOtpRequestLoading, newIsOtpRequestError, newTimerValue, newStartCountDown, newRecaptchaToken, newIsLoading);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpValidationState)) {
            return false;
        }
        OtpValidationState otpValidationState = (OtpValidationState) other;
        // Compares every field, using r_2.i for the code, text field value and token, and == for
        // the flags and the timer.
        return r_2.i(this.code, otpValidationState.code) && this.isPhoneValidated == otpValidationState.isPhoneValidated && this.isError == otpValidationState.isError && r_2.i(this.userOTPTextFieldValue, otpValidationState.userOTPTextFieldValue) && this.isOtpRequestSuccess == otpValidationState.isOtpRequestSuccess && this.isOtpRequestLoading == otpValidationState.isOtpRequestLoading && this.isOtpRequestError == otpValidationState.isOtpRequestError && this.timerValue == otpValidationState.timerValue && this.startCountDown == otpValidationState.startCountDown && r_2.i(this.recaptchaToken, otpValidationState.recaptchaToken) && this.isLoading == otpValidationState.isLoading;
    }

    public final int hashCode() {
        // Folds all eleven fields in declaration order. It starts from code.hashCode() * 31,
        // passes the running value and 31 to each helper, and ends by adding
        // Boolean.hashCode(isLoading), so every field that affects equals also affects the hash.
        return Boolean.hashCode(this.isLoading) + kp.b_2.j(this.recaptchaToken, j0_2.g(this.startCountDown, v.k_2.c(this.timerValue, j0_2.g(this.isOtpRequestError, j0_2.g(this.isOtpRequestLoading, j0_2.g(this.isOtpRequestSuccess, (this.userOTPTextFieldValue.hashCode() + j0_2.g(this.isError, j0_2.g(this.isPhoneValidated, this.code.hashCode() * 31, 31), 31)) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists all eleven fields in declaration order, as OtpValidationState(code=..., ...,
        // isLoading=...).
        return a3.a.o(new StringBuilder("OtpValidationState(code=").append(this.code).append(", isPhoneValidated=").append(this.isPhoneValidated).append(", isError=").append(this.isError).append(", userOTPTextFieldValue=").append(this.userOTPTextFieldValue).append(", isOtpRequestSuccess=").append(this.isOtpRequestSuccess).append(", isOtpRequestLoading=").append(this.isOtpRequestLoading).append(", isOtpRequestError=").append(this.isOtpRequestError).append(", timerValue=").append(this.timerValue).append(", startCountDown=").append(this.startCountDown).append(", recaptchaToken=").append(this.recaptchaToken).append(", isLoading="), this.isLoading, ")");
    }

}
