/*
 * Stateless event with one shared instance. OtpViewModel matches it by equality with instance,
 * cancels resendJob, resets the countdown fields and starts a new ResendTimerJob.
 */
package app.otp2;

public final class OnRestartTimer implements OtpEvent {
    public static final OnRestartTimer instance = new OnRestartTimer();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnRestartTimer;
    }

    public final int hashCode() {
        return 357483375;
    }

    public final String toString() {
        return "OnRestartTimer";
    }
}
