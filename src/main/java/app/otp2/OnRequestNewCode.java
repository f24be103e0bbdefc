/*
 * Event asking for a fresh OTP for the given phone number; two events are equal when their numbers
 * are equal. OtpViewModel.onEvent hands the number to a new FilterState passed to th.a.U0.
 */
package app.otp2;

import ai.r_2;

import lazy.grid.b_2;

public final class OnRequestNewCode implements OtpEvent {
    public final String phoneNumber;

    public OnRequestNewCode(String phoneNumber) {
        r_2.s(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRequestNewCode)) {
            return false;
        }
        OnRequestNewCode onRequestNewCode = (OnRequestNewCode) other;
        return r_2.i(this.phoneNumber, onRequestNewCode.phoneNumber);
    }

    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    public final String toString() {
        return b_2.o(new StringBuilder("OnRequestNewCode(phoneNumber="), this.phoneNumber, ")");
    }
}
