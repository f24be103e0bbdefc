/*
 * Stateless FilterValue with no fields: every OnSubmitPassword equals any other, all share one
 * constant hash code, and INSTANCE serves as the single shared value.
 */
package app.auth.createpassword;

public final class OnSubmitPassword implements FilterValue {
    public static final OnSubmitPassword INSTANCE = new OnSubmitPassword();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof OnSubmitPassword) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1895643268;
    }

    @Override
    public final String toString() {
        return "OnSubmitPassword";
    }
}
