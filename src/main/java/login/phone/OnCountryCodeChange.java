/*
 * Event carrying a newly chosen country code string, passed to r_2.s before it is stored. Equality
 * goes through r_2.i on the code alone, and the hash is the code's own, so events with the same
 * code are interchangeable.
 */
package login.phone;

import ai.r_2;

public final class OnCountryCodeChange implements PhoneNumberEvent {
    public final String code;

    public OnCountryCodeChange(String str) {
        r_2.s(str, "code");
        this.code = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnCountryCodeChange)) {
            return false;
        }
        String otherCode = ((OnCountryCodeChange) object).code;
        return r_2.i(this.code, otherCode);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return d0.b_2.o(new StringBuilder("OnCountryCodeChange(code="), this.code, ")");
    }
}
