/*
 * Effect carrying a phone number string, passed to r_2.s on construction. Two effects compare
 * equal when r_2.i accepts their numbers, and the hash is the number's own, so effects built from
 * the same number match in sets and state comparisons.
 */
package login.phone;

import ai.r_2;

public final class OnOtpForResetRequested implements PhoneNumberEffect {
    public final String phoneNumber;

    public OnOtpForResetRequested(String str) {
        r_2.s(str, "phoneNumber");
        this.phoneNumber = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnOtpForResetRequested)) {
            return false;
        }
        String otherPhoneNumber = ((OnOtpForResetRequested) object).phoneNumber;
        return r_2.i(this.phoneNumber, otherPhoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return d0.b_2.o(new StringBuilder("OnOtpForResetRequested(phoneNumber="), this.phoneNumber, ")");
    }
}
