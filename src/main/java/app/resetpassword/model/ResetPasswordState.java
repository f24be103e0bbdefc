/*
 * Immutable snapshot of the reset-password form: the password text and its field value, error and
 * validity flags, a success flag, an optional PasswordInputError, a list of rules and whether the
 * continue button is enabled. Changes go through copy, which builds a new instance and keeps each
 * field whose mask bit is set. Default is the starting value, and equals, hashCode and toString
 * each cover all eight fields.
 */
package app.resetpassword.model;

import ai.Intrinsics;

import app1001.common.service.login.model.PasswordInputError;

import bi.EmptyList;

import java.util.List;

import kp.StateRemember;

import v.HashCombiner;

import androidx.compose.ui.text.input.TextFieldValue;

public final class ResetPasswordState implements HasError {
    /**
     * Mask 255 has bits 2, 4 and 64 set, so password is "", the field value is built from an empty
     * string and passwordRules is EmptyList; the null TextFieldValue argument is not used.
     */
    public static final ResetPasswordState Default = new ResetPasswordState(null, 255);
    public final PasswordInputError authError;
    public final boolean enableContinueButton;
    public final boolean isError;
    public final boolean isPasswordResetSuccess;
    public final boolean isPasswordValid;
    public final List passwordRules;
    public final String password;
    public final TextFieldValue passwordTextFieldValue;

    public ResetPasswordState(boolean isError, String password, TextFieldValue passwordTextFieldValue, boolean isPasswordValid, boolean isPasswordResetSuccess, PasswordInputError authError, List passwordRules, boolean enableContinueButton) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordTextFieldValue, "passwordTextFieldValue");
        Intrinsics.checkNotNullParameter(passwordRules, "passwordRules");
        this.isError = isError;
        this.password = password;
        this.passwordTextFieldValue = passwordTextFieldValue;
        this.isPasswordValid = isPasswordValid;
        this.isPasswordResetSuccess = isPasswordResetSuccess;
        this.authError = authError;
        this.passwordRules = passwordRules;
        this.enableContinueButton = enableContinueButton;
    }

    /**
     * Bit 1 keeps isError, 2 password, 4 the field value, 8 isPasswordValid, 16
     * isPasswordResetSuccess, 32 authError, 64 passwordRules and 128 enableContinueButton; a clear
     * bit takes the argument instead. Example: mask 254 replaces only isError and keeps the other
     * seven fields.
     */
    public static ResetPasswordState copy(ResetPasswordState resetPasswordState, boolean isError, String password, TextFieldValue passwordTextFieldValue, boolean isPasswordValid, PasswordInputError authError, List passwordRules, boolean enableContinueButton, int mask) {
        boolean isError2 = (mask & 1) != 0 ? resetPasswordState.isError : isError;
        String password2 = (mask & 2) != 0 ? resetPasswordState.password : password;
        TextFieldValue passwordTextFieldValue2 = (mask & 4) != 0 ? resetPasswordState.passwordTextFieldValue : passwordTextFieldValue;
        boolean isPasswordValid2 = (mask & 8) != 0 ? resetPasswordState.isPasswordValid : isPasswordValid;
        // There is no parameter for this field, so clearing bit 16 always resets
        // isPasswordResetSuccess to false.
        boolean isPasswordResetSuccess2 = (mask & 16) != 0 ? resetPasswordState.isPasswordResetSuccess : false;
        PasswordInputError authError2 = (mask & 32) != 0 ? resetPasswordState.authError : authError;
        List passwordRules2 = (mask & 64) != 0 ? resetPasswordState.passwordRules : passwordRules;
        boolean enableContinueButton2 = (mask & 128) != 0 ? resetPasswordState.enableContinueButton : enableContinueButton;
        // Dereferences the source so a null source fails even when the mask keeps none of its
        // fields.
        resetPasswordState.getClass();
        // Checked again because a clear mask bit lets a caller's null through for these three
        // fields.
        Intrinsics.checkNotNullParameter(password2, "password");
        Intrinsics.checkNotNullParameter(passwordTextFieldValue2, "passwordTextFieldValue");
        Intrinsics.checkNotNullParameter(passwordRules2, "passwordRules");
        return new ResetPasswordState(isError2, password2, passwordTextFieldValue2, isPasswordValid2, isPasswordResetSuccess2, authError2, passwordRules2, enableContinueButton2);
    }

    @Override
    public final boolean isError() {
        return this.isError;
    }

    public ResetPasswordState(TextFieldValue textFieldValue, int i) {
        // Bit 2 of i gives "" for password, bit 4 an empty-text field value in place of the
        // argument, bit 64 EmptyList for the rules; a clear bit 2 or 64 passes null, which the
        // main constructor rejects. Every other field starts false or null.
        this(false, (i & 2) != 0 ? "" : null, (i & 4) != 0 ? u2.TextFieldValues.f0_2("", 0L, 6) : textFieldValue, false, false, null, (i & 64) != 0 ? EmptyList.INSTANCE : null, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordState)) {
            return false;
        }
        ResetPasswordState resetPasswordState = (ResetPasswordState) obj;
        if (this.isError != resetPasswordState.isError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, resetPasswordState.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordTextFieldValue, resetPasswordState.passwordTextFieldValue)) {
            return false;
        }
        if (this.isPasswordValid != resetPasswordState.isPasswordValid) {
            return false;
        }
        if (this.isPasswordResetSuccess != resetPasswordState.isPasswordResetSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authError, resetPasswordState.authError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordRules, resetPasswordState.passwordRules)) {
            return false;
        }
        return this.enableContinueButton == resetPasswordState.enableContinueButton;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing the running value and 31 to each step,
        // and adds enableContinueButton last with no further multiply; every field compared in
        // equals must feed in here so equal states hash alike.
        int hash = Boolean.hashCode(this.isError) * 31;
        int passwordHash = StateRemember.combine(this.password, hash, 31);
        int textFieldHash = (this.passwordTextFieldValue.hashCode() + passwordHash) * 31;
        int validHash = HashCombiner.hashWithBoolean(this.isPasswordValid, textFieldHash, 31);
        int successHash = HashCombiner.hashWithBoolean(this.isPasswordResetSuccess, validHash, 31);
        PasswordInputError passwordInputError = this.authError;
        // A null authError contributes 0, in line with equals treating two null errors as equal.
        int errorHash = (successHash + (passwordInputError == null ? 0 : passwordInputError.hashCode())) * 31;
        int rulesHash = HashCombiner.hashWithObject(this.passwordRules, errorHash, 31);
        return Boolean.hashCode(this.enableContinueButton) + rulesHash;
    }

    @Override
    public final String toString() {
        return "ResetPasswordState(isError=" + this.isError + ", password=" + this.password + ", passwordTextFieldValue=" + this.passwordTextFieldValue + ", isPasswordValid=" + this.isPasswordValid + ", isPasswordResetSuccess=" + this.isPasswordResetSuccess + ", authError=" + this.authError + ", passwordRules=" + this.passwordRules + ", enableContinueButton=" + this.enableContinueButton + ")";
    }
}
