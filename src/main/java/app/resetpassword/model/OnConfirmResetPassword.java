/*
 * A ResetPasswordUiEvent with no fields: any two instances compare equal and share one constant
 * hash code, so the shared INSTANCE can serve wherever this event is needed.
 */
package app.resetpassword.model;

public final class OnConfirmResetPassword implements ResetPasswordUiEvent {
    public static final OnConfirmResetPassword INSTANCE = new OnConfirmResetPassword();

    public OnConfirmResetPassword() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnConfirmResetPassword;
    }

    @Override
    public final int hashCode() {
        // Constant, in keeping with equals treating every instance alike.
        return 582692395;
    }

    @Override
    public final String toString() {
        return "OnConfirmResetPassword";
    }
}
