/*
 * Immutable snapshot of the phone-number screen: validation and SSO error flags, the number's text
 * field, the country code, nullable username and password validity, an auth error, the country
 * list, the provider and a loading flag. copy$default builds each new state from a ten-bit mask
 * that picks, field by field, between the old value and a passed one. PhoneNumberViewModel keeps
 * the current state in a MutableStateFlow and replaces it with such copies. equals, hashCode and
 * toString cover all ten fields.
 */
package login.phone;

import ai.r_2;

import app1001.common.domain.model.account.Provider;
import app1001.common.service.login.model.AuthApiError;

import bi.w_2;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.j0_2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class PhoneNumberState {
    /**
     * Starting state from mask 1023, which has every bit set: both flags are false, the text field
     * comes from u2.TextFieldValues.f0_2 given "", the country code is "", both validities are
     * null, authError is null because bit 64 is set, countryData is w_2.a_2, provider is UNKNOWN
     * and isLoading is false.
     */
    public static final PhoneNumberState DEFAULT = new PhoneNumberState(null, null, 1023);
    public final AuthApiError authError;
    public final String countryCodeValue;
    public final List countryData;
    public final boolean isLoading;
    public final boolean isPhoneNumberValidated;
    public final Boolean isValidPassword;
    public final Boolean isValidUsername;
    public final boolean isSsoLoginError;
    public final Provider provider;
    public final TextFieldValue userPhoneNumberTextFieldValue;

    /**
     * Arguments follow the bit order the masks use, 1 to 512: validated, SSO error, text field,
     * country code, username, password, auth error, country list, provider, loading.
     */
    public PhoneNumberState(boolean z, boolean z2, TextFieldValue textFieldValue, String str, Boolean bool, Boolean bool2, AuthApiError authApiError, List list, Provider provider, boolean z3) {
        r_2.s(textFieldValue, "userPhoneNumberTextFieldValue");
        r_2.s(str, "countryCodeValue");
        r_2.s(list, "countryData");
        r_2.s(provider, "provider");
        this.isPhoneNumberValidated = z;
        this.isSsoLoginError = z2;
        this.userPhoneNumberTextFieldValue = textFieldValue;
        this.countryCodeValue = str;
        this.isValidUsername = bool;
        this.isValidPassword = bool2;
        this.authError = authApiError;
        this.countryData = list;
        this.provider = provider;
        this.isLoading = z3;
    }

    // Each set bit of the mask selects the default for the matching argument.
    public PhoneNumberState(AuthApiError.UnknownError unknownError, List list, int i) {
        // Bit 64 works the same way, just inverted in form: set gives the default null, clear
        // gives unknownError. Validated, SSO error, both validities and loading have no mask test
        // and are always false or null.
        this(false, false, (i & 4) != 0 ? u2.TextFieldValues.f0_2("", 0L, 6) : null, (i & 8) != 0 ? "" : null, null, null, (i & 64) != 0 ? null : unknownError, (i & 128) != 0 ? w_2.a_2 : list, (i & 256) != 0 ? Provider.UNKNOWN : null, false);
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static PhoneNumberState copy$default(PhoneNumberState phoneNumberState, boolean z, TextFieldValue textFieldValue, String str, AuthApiError authApiError, ArrayList arrayList, Provider provider, int i) {
        boolean z2;
        boolean z4;
        TextFieldValue textFieldValue2;
        String str2;
        AuthApiError authApiError2;
        Boolean bool;
        Boolean bool2;
        List list;
        Provider provider2;
        boolean z3;
        // Worked example with mask 958 from validatePhoneNumber: bits 2, 4, 8, 16, 32, 128, 256
        // and 512 are set and keep those fields, while bits 1 and 64 are clear and take the passed
        // isPhoneNumberValidated and authError.
        if ((i & 1) != 0) {
            z2 = phoneNumberState.isPhoneNumberValidated;
        } else {
            z2 = z;
        }
        // Bits 2, 16, 32 and 512 have no parameter, so clearing one resets isSsoLoginError,
        // isValidUsername, isValidPassword or isLoading to false or null.
        if ((i & 2) != 0) {
            z4 = phoneNumberState.isSsoLoginError;
        } else {
            z4 = false;
        }
        if ((i & 4) != 0) {
            textFieldValue2 = phoneNumberState.userPhoneNumberTextFieldValue;
        } else {
            textFieldValue2 = textFieldValue;
        }
        if ((i & 8) != 0) {
            str2 = phoneNumberState.countryCodeValue;
        } else {
            str2 = str;
        }
        if ((i & 16) != 0) {
            bool = phoneNumberState.isValidUsername;
        } else {
            bool = null;
        }
        if ((i & 32) != 0) {
            bool2 = phoneNumberState.isValidPassword;
        } else {
            bool2 = null;
        }
        if ((i & 64) != 0) {
            authApiError2 = phoneNumberState.authError;
        } else {
            authApiError2 = authApiError;
        }
        if ((i & 128) != 0) {
            list = phoneNumberState.countryData;
        } else {
            list = arrayList;
        }
        if ((i & 256) != 0) {
            provider2 = phoneNumberState.provider;
        } else {
            provider2 = provider;
        }
        if ((i & 512) != 0) {
            z3 = phoneNumberState.isLoading;
        } else {
            z3 = false;
        }
        // The chosen values go through the same r_2.s calls as the main constructor; the source
        // state keeps its final fields and is not altered.
        phoneNumberState.getClass();
        r_2.s(textFieldValue2, "userPhoneNumberTextFieldValue");
        r_2.s(str2, "countryCodeValue");
        r_2.s(list, "countryData");
        r_2.s(provider2, "provider");
        return new PhoneNumberState(z2, z4, textFieldValue2, str2, bool, bool2, authApiError2, list, provider2, z3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhoneNumberState)) {
            return false;
        }
        PhoneNumberState phoneNumberState = (PhoneNumberState) object;
        // Fields are compared in constructor order: booleans with ==, nullable and object fields
        // through r_2.i, and provider by reference.
        if (this.isPhoneNumberValidated != phoneNumberState.isPhoneNumberValidated) {
            return false;
        }
        if (this.isSsoLoginError != phoneNumberState.isSsoLoginError) {
            return false;
        }
        if (!r_2.i(this.userPhoneNumberTextFieldValue, phoneNumberState.userPhoneNumberTextFieldValue)) {
            return false;
        }
        if (!r_2.i(this.countryCodeValue, phoneNumberState.countryCodeValue)) {
            return false;
        }
        if (!r_2.i(this.isValidUsername, phoneNumberState.isValidUsername)) {
            return false;
        }
        if (!r_2.i(this.isValidPassword, phoneNumberState.isValidPassword)) {
            return false;
        }
        if (!r_2.i(this.authError, phoneNumberState.authError)) {
            return false;
        }
        if (!r_2.i(this.countryData, phoneNumberState.countryData)) {
            return false;
        }
        if (this.provider != phoneNumberState.provider) {
            return false;
        }
        return this.isLoading == phoneNumberState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals; each explicit step multiplies the running
        // total by 31 before the next field is added, and the helper calls are given 31 as well.
        int hashCode1 =
                kp.b_2.j(this.countryCodeValue,
                        (this.userPhoneNumberTextFieldValue.hashCode()
                                + j0_2.g(this.isSsoLoginError, Boolean.hashCode(this.isPhoneNumberValidated) * 31, 31)) * 31,
                        31);
        // A null isValidUsername, isValidPassword or authError adds 0 instead of calling hashCode.
        Boolean bool = this.isValidUsername;
        int i = 0;
        int hashCode;
        if (bool == null) {
            hashCode = 0;
        } else {
            hashCode = bool.hashCode();
        }
        int hashCode2 = (hashCode1 + hashCode) * 31;
        Boolean bool2 = this.isValidPassword;
        int passwordHashCode;
        if (bool2 == null) {
            passwordHashCode = 0;
        } else {
            passwordHashCode = bool2.hashCode();
        }
        int hashCode3 = (hashCode2 + passwordHashCode) * 31;
        AuthApiError authApiError = this.authError;
        if (authApiError != null) {
            i = authApiError.hashCode();
        }
        return Boolean.hashCode(this.isLoading)
                + ((this.provider.hashCode()
                + j0_2.f(this.countryData,
                (hashCode3 + i)
                        * 31,
                31))
                * 31);
    }

    @Override
    public final String toString() {
        return "PhoneNumberState(isPhoneNumberValidated="
                + this.isPhoneNumberValidated
                + ", isSsoLoginError="
                + this.isSsoLoginError
                + ", userPhoneNumberTextFieldValue="
                + this.userPhoneNumberTextFieldValue
                + ", countryCodeValue="
                + this.countryCodeValue
                + ", isValidUsername="
                + this.isValidUsername
                + ", isValidPassword="
                + this.isValidPassword
                + ", authError="
                + this.authError
                + ", countryData="
                + this.countryData
                + ", provider="
                + this.provider
                + ", isLoading="
                + this.isLoading
                + ')';
    }
}
