/*
 * Event carrying the whole TextFieldValue of the edited field, not just its text. Equality goes
 * through r_2.i, and the hash is TextFieldValue's own, which in Compose covers selection and
 * composition too, so moving the cursor alone yields a different hash.
 */
package login.phone;

import ai.r_2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class OnUsernameTextChange implements PhoneNumberEvent {
    public final TextFieldValue textFieldValue;

    public OnUsernameTextChange(TextFieldValue value) {
        r_2.s(value, "textFieldValue");
        this.textFieldValue = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnUsernameTextChange)) {
            return false;
        }
        TextFieldValue otherTextFieldValue = ((OnUsernameTextChange) object).textFieldValue;
        return r_2.i(this.textFieldValue, otherTextFieldValue);
    }

    @Override
    public final int hashCode() {
        return this.textFieldValue.hashCode();
    }

    @Override
    public final String toString() {
        return "OnUsernameTextChange(textFieldValue=" + this.textFieldValue + ')';
    }
}
