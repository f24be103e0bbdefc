package app.auth.createpassword;

/**
 * Events of the create-password screen: PasswordChanged (new text field value) and
 * OnSubmitPassword.
 */
public interface FilterValue {
}
