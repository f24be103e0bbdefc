package app.resetpassword.model;

/**
 * UI events of the reset-password screen: PasswordChanged, OnConfirmResetPassword.
 */
public interface ResetPasswordUiEvent {
}
