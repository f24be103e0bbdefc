package app.otp2;

/**
 * Events that OtpViewModel.onEvent turns into OTP screen state changes.
 */
public interface OtpEvent {
}
