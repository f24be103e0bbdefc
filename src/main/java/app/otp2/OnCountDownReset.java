package app.otp2;

/**
 * Sent by the OTP screen when its countdown display is reset; the view model writes the current
 * timer value back, so observers get the state again.
 */
public final class OnCountDownReset implements OtpEvent {
    public static final OnCountDownReset instance = new OnCountDownReset();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnCountDownReset;
    }

    public final int hashCode() {
        return OnCountDownReset.class.getName().hashCode();
    }

    public final String toString() {
        return "OnCountDownReset";
    }
}
