/*
 * A ResetPasswordResult with no fields: any two instances compare equal and share one constant
 * hash code, so the shared INSTANCE can serve wherever this result is needed.
 */
package app.resetpassword.model;

public final class OnResetPasswordSuccess implements ResetPasswordResult {
    public static final OnResetPasswordSuccess INSTANCE = new OnResetPasswordSuccess();

    public OnResetPasswordSuccess() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof OnResetPasswordSuccess;
    }

    @Override
    public final int hashCode() {
        // Constant, in keeping with equals treating every instance alike.
        return -765676185;
    }

    @Override
    public final String toString() {
        return "OnResetPasswordSuccess";
    }
}
