/*
 * Event carrying the OTP text currently entered, compared by the value of code. OtpViewModel
 * copies code into OtpValidationState with mask 2046, which replaces only the code field and keeps
 * every other field.
 */
package app.otp2;

import ai.r_2;

import lazy.grid.b_2;

public final class OnUpdateOTPCode implements OtpEvent {
    public final String code;

    public OnUpdateOTPCode(String code) {
        r_2.s(code, "code");
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnUpdateOTPCode)) {
            return false;
        }
        OnUpdateOTPCode onUpdateOTPCode = (OnUpdateOTPCode) other;
        return r_2.i(this.code, onUpdateOTPCode.code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return b_2.o(new StringBuilder("OnUpdateOTPCode(code="), this.code, ")");
    }
}
