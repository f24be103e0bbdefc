/*
 * Effect carrying a phone number string that r_2.s receives before it is stored. Equality and
 * hashing depend on the number alone, so two effects for the same number are equal and hash alike.
 */
package login.phone;

import ai.r_2;

public final class OnUserHasPassword implements PhoneNumberEffect {
    public final String phoneNumber;

    public OnUserHasPassword(String str) {
        r_2.s(str, "phoneNumber");
        this.phoneNumber = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnUserHasPassword)) {
            return false;
        }
        String otherPhoneNumber = ((OnUserHasPassword) object).phoneNumber;
        return r_2.i(this.phoneNumber, otherPhoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return d0.b_2.o(new StringBuilder("OnUserHasPassword(phoneNumber="), this.phoneNumber, ")");
    }
}
