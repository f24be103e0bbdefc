/*
 * Stateless marker event with one shared instance; every OnOtpValidated equals every other, so
 * matching by type or against instance gives the same result.
 */
package app.otp2;

public final class OnOtpValidated implements OtpStateEvent {
    public static final OnOtpValidated instance = new OnOtpValidated();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnOtpValidated;
    }

    public final int hashCode() {
        return 2042423895;
    }

    public final String toString() {
        return "OnOtpValidated";
    }
}
