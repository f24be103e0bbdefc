/*
 * Stateless single-instance event. OtpViewModel handles it by copying the state with mask 2043,
 * which sets isError to false and keeps every other field.
 */
package app.otp2;

public final class OnUpdateStateForOTPField implements OtpEvent {
    public static final OnUpdateStateForOTPField instance = new OnUpdateStateForOTPField();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnUpdateStateForOTPField;
    }

    public final int hashCode() {
        return -986189879;
    }

    public final String toString() {
        return "OnUpdateStateForOTPField";
    }
}
