package login.phone;

/**
 * Events of the phone-number login screen: Login, OnCountryCodeChange, OnUsernameTextChange, OnUpdateIsLoginErrorState.
 */
public interface PhoneNumberEvent {
}
