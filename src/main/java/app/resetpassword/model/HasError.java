package app.resetpassword.model;

/**
 * A form state of the password screens that can show an error (ResetPasswordState, and
 * CreatePasswordState as UiState).
 */
public interface HasError {
    /** Whether the form shows an error now. */
    boolean isError();
}
