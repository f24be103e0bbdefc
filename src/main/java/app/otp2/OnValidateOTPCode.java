/*
 * Event asking to validate the entered OTP for a phone number; two events are equal when their
 * numbers match. OtpViewModel records an "otp_signup" analytics event, then passes a
 * ValidateOtpJob for this number to launchWithLoading.
 */
package app.otp2;

import ai.r_2;

import lazy.grid.b_2;

public final class OnValidateOTPCode implements OtpEvent {
    public final String phoneNumber;

    public OnValidateOTPCode(String phoneNumber) {
        r_2.s(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnValidateOTPCode)) {
            return false;
        }
        OnValidateOTPCode onValidateOTPCode = (OnValidateOTPCode) other;
        return r_2.i(this.phoneNumber, onValidateOTPCode.phoneNumber);
    }

    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    public final String toString() {
        return b_2.o(new StringBuilder("OnValidateOTPCode(phoneNumber="), this.phoneNumber, ")");
    }
}
