package app.resetpassword.model;

/**
 * Results of a reset-password request, such as OnResetPasswordSuccess.
 */
public interface ResetPasswordResult {
}
