/*
 * Field-less event: all instances are equal and share one hash code, and toString always reports
 * isRest=false. OtpViewModel increments resendCount once for each one it receives.
 */
package app.otp2;

public final class OnUpdateChangePhoneNumberClickCounter implements OtpEvent {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnUpdateChangePhoneNumberClickCounter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "OnUpdateChangePhoneNumberClickCounter(isRest=false)";
    }
}
