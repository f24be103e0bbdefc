package app.otp2;

/**
 * One-off events the OTP screen emits to its host, such as OnOtpValidated.
 */
public interface OtpStateEvent {
}
