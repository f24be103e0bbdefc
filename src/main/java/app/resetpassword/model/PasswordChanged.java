/*
 * A ResetPasswordUiEvent that carries one TextFieldValue for the password field; equality, hash
 * code and text form all come from that value, so two events holding equal values are
 * interchangeable.
 */
package app.resetpassword.model;

import ai.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

public final class PasswordChanged implements ResetPasswordUiEvent {
    public final TextFieldValue textFieldValue;

    public PasswordChanged(TextFieldValue textFieldValue) {
        // Null is rejected here, which lets hashCode call textFieldValue.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(textFieldValue, "textFieldValue");
        this.textFieldValue = textFieldValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFieldValue, ((PasswordChanged) obj).textFieldValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textFieldValue.hashCode();
    }

    @Override
    public final String toString() {
        return "PasswordChanged(textFieldValue=" + this.textFieldValue + ")";
    }
}
