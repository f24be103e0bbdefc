/*
 * FilterValue that carries one TextFieldValue, which is rejected if null at construction. Equality
 * and hashCode delegate entirely to that value, so two PasswordChanged events with the same text
 * field value compare equal and hash alike. toString wraps the value as
 * PasswordChanged(textFieldValue=...).
 */
package app.auth.createpassword;

import ai.Intrinsics;

import androidx.compose.ui.text.input.TextFieldValue;

public final class PasswordChanged implements FilterValue {
    public final TextFieldValue textFieldValue;

    public PasswordChanged(TextFieldValue textFieldValue) {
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
        return Intrinsics.areEqual(this.textFieldValue, ((PasswordChanged) obj).textFieldValue);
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
