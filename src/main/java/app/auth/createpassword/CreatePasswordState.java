/*
 * Holds one immutable snapshot of the create-password form: the typed password and its text field
 * value, the rules list, and the validity, error, loading, skip and continue-button flags. Every
 * change builds a new instance, either through the eleven-argument constructor or through copy,
 * whose bit mask picks which fields carry over from the old state. Value equality over all eleven
 * fields lets observers tell a real change from a repeated emission. hashCode and toString cover
 * the same fields in the same order.
 */
package app.auth.createpassword;

import app.fragment.FragmentUtils;

import ai.Intrinsics;

import app1001.common.service.login.model.AuthApiError;

import bi.w_2;

import java.util.List;

import kp.StateRemember;

import v.HashCombiner;

import androidx.compose.ui.text.input.TextFieldValue;

import app.resetpassword.model.UiState;

public final class CreatePasswordState implements UiState {

    /**
     * Mask 2047 sets all eleven low bits, so the mask constructor fills password with "", the text
     * field with TextFieldValues.f0_2 and the rules with w_2.a_2. It leaves every flag false and
     * authError null, and the textFieldValue argument is ignored.
     */
    public static final CreatePasswordState INITIAL = new CreatePasswordState(null, 2047);
    public final AuthApiError authError;
    public final boolean isContinueButtonEnable;
    public final boolean isError;
    public final boolean isLoading;
    public final boolean isPasswordCreateSuccess;
    public final boolean isPasswordValid;
    public final boolean isSkipForNow;
    public final String password;
    public final TextFieldValue passwordTextFieldValue;
    /**
     * Raw list; the constructor rejects null for it, as it does for password and
     * passwordTextFieldValue.
     */
    public final List passwordRules;
    public final boolean showInvalidRules;

    /**
     * Checks the three reference fields that cannot be null before storing any field; authError is
     * the only reference that may be null.
     */
    public CreatePasswordState(boolean isError, String password, TextFieldValue passwordTextFieldValue, boolean isPasswordValid, boolean isPasswordCreateSuccess, AuthApiError authError, List passwordRules, boolean showInvalidRules, boolean isLoading, boolean isSkipForNow, boolean isContinueButtonEnable) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordTextFieldValue, "passwordTextFieldValue");
        Intrinsics.checkNotNullParameter(passwordRules, "passwordRules");
        this.isError = isError;
        this.password = password;
        this.passwordTextFieldValue = passwordTextFieldValue;
        this.isPasswordValid = isPasswordValid;
        this.isPasswordCreateSuccess = isPasswordCreateSuccess;
        this.authError = authError;
        this.passwordRules = passwordRules;
        this.showInvalidRules = showInvalidRules;
        this.isLoading = isLoading;
        this.isSkipForNow = isSkipForNow;
        this.isContinueButtonEnable = isContinueButtonEnable;
    }

    /**
     * Only bits 2, 4 and 64 are read: each set bit swaps in a default for the password, the text
     * field value or the rules. Every boolean is false and authError is null whatever the mask.
     */
    public CreatePasswordState(TextFieldValue textFieldValue, int mask) {
        this(false, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? u2.TextFieldValues.f0_2("", 0L, 6) : textFieldValue, false, false, (AuthApiError) null, (mask & 64) != 0 ? w_2.a_2 : null, false, false, false, false);
    }

    // A set bit in mask keeps the field's current value from state instead of the argument.
    public static CreatePasswordState copy(CreatePasswordState state, String password, TextFieldValue passwordTextFieldValue, boolean isPasswordValid, AuthApiError authError, List passwordRules, boolean showInvalidRules, boolean isContinueButtonEnable, int mask) {
        boolean skipForNowDefault;
        boolean newIsSkipForNow;
        // isError, isPasswordCreateSuccess, isLoading and isSkipForNow take no argument, so a
        // clear bit 1, 16, 256 or 512 resets that field to false. With mask 0 all four reset; with
        // mask 2041 (all bits but 2 and 4) only password and passwordTextFieldValue come from the
        // arguments and every other field is kept.
        boolean newIsError = (mask & 1) != 0 ? state.isError : false;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        TextFieldValue newTextFieldValue = (mask & 4) != 0 ? state.passwordTextFieldValue : passwordTextFieldValue;
        boolean newIsPasswordValid = (mask & 8) != 0 ? state.isPasswordValid : isPasswordValid;
        boolean newIsLoading = false;
        boolean newIsPasswordCreateSuccess = (mask & 16) != 0 ? state.isPasswordCreateSuccess : false;
        AuthApiError newAuthError = (mask & 32) != 0 ? state.authError : authError;
        List newPasswordRules = (mask & 64) != 0 ? state.passwordRules : passwordRules;
        boolean newShowInvalidRules = (mask & 128) != 0 ? state.showInvalidRules : showInvalidRules;
        if ((mask & 256) != 0) {
            skipForNowDefault = false;
            newIsLoading = state.isLoading;
        } else {
            skipForNowDefault = false;
        }
        if ((mask & 512) != 0) {
            newIsSkipForNow = state.isSkipForNow;
        } else {
            newIsSkipForNow = skipForNowDefault;
        }
        boolean newIsContinueButtonEnable = (mask & 1024) != 0 ? state.isContinueButtonEnable : isContinueButtonEnable;
        state.getClass();
        // A clear bit 2, 4 or 64 paired with a null argument fails here, before any new state
        // exists.
        Intrinsics.checkNotNullParameter(newPassword, "password");
        Intrinsics.checkNotNullParameter(newTextFieldValue, "passwordTextFieldValue");
        Intrinsics.checkNotNullParameter(newPasswordRules, "passwordRules");
        return new CreatePasswordState(newIsError, newPassword, newTextFieldValue, newIsPasswordValid, newIsPasswordCreateSuccess, newAuthError, newPasswordRules, newShowInvalidRules, newIsLoading, newIsSkipForNow, newIsContinueButtonEnable);
    }

    /**
     * Satisfies UiState by exposing the isError field.
     */
    @Override
    public final boolean isError() {
        return this.isError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePasswordState)) {
            return false;
        }
        CreatePasswordState createPasswordState = (CreatePasswordState) obj;
        if (this.isError != createPasswordState.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, createPasswordState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordTextFieldValue, createPasswordState.passwordTextFieldValue)) {
            return false;
        }
        if (this.isPasswordValid != createPasswordState.isPasswordValid) {
            return false;
        }
        if (this.isPasswordCreateSuccess != createPasswordState.isPasswordCreateSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authError, createPasswordState.authError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordRules, createPasswordState.passwordRules)) {
            return false;
        }
        if (this.showInvalidRules != createPasswordState.showInvalidRules) {
            return false;
        }
        if (this.isLoading != createPasswordState.isLoading) {
            return false;
        }
        if (this.isSkipForNow != createPasswordState.isSkipForNow) {
            return false;
        }
        if (this.isContinueButtonEnable != createPasswordState.isContinueButtonEnable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same eleven fields that equals compares, in the same order, multiplying by
        // 31 at each step. A null authError adds 0, and the last flag is added without a further
        // multiply.
        int result = (this.passwordTextFieldValue.hashCode() + StateRemember.hashWithString(this.password, Boolean.hashCode(this.isError) * 31, 31)) * 31;
        result = HashCombiner.hashWithBoolean(this.isPasswordValid, result, 31);
        result = HashCombiner.hashWithBoolean(this.isPasswordCreateSuccess, result, 31);
        AuthApiError authApiError = this.authError;
        result = (result + (authApiError == null ? 0 : authApiError.hashCode())) * 31;
        result = HashCombiner.hashWithObject(this.passwordRules, result, 31);
        result = HashCombiner.hashWithBoolean(this.showInvalidRules, result, 31);
        result = HashCombiner.hashWithBoolean(this.isLoading, result, 31);
        result = HashCombiner.hashWithBoolean(this.isSkipForNow, result, 31);
        return Boolean.hashCode(this.isContinueButtonEnable) + result;
    }

    @Override
    public final String toString() {
        // Lists every field, password included, as name=value pairs;
        // FragmentUtils.appendBooleanAndString adds the last flag and the closing parenthesis.
        StringBuilder builder = new StringBuilder("CreatePasswordState(isError=").append(this.isError).append(", password=").append(this.password).append(", passwordTextFieldValue=").append(this.passwordTextFieldValue).append(", isPasswordValid=").append(this.isPasswordValid).append(", isPasswordCreateSuccess=").append(this.isPasswordCreateSuccess).append(", authError=").append(this.authError).append(", passwordRules=").append(this.passwordRules).append(", showInvalidRules=").append(this.showInvalidRules).append(", isLoading=").append(this.isLoading).append(", isSkipForNow=").append(this.isSkipForNow).append(", isContinueButtonEnable=");
        return FragmentUtils.appendBooleanAndString(builder, this.isContinueButtonEnable, ")");
    }
}
