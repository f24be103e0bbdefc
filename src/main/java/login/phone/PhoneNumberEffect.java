package login.phone;

/**
 * One-off effects of the phone-number login screen: OnUserHasPassword, OnOtpForResetRequested.
 */
public interface PhoneNumberEffect {
}
