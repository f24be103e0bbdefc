/*
 * Keeps the phone-number screen state in a MutableStateFlow seeded with PhoneNumberState.DEFAULT.
 * The constructor hands ud.a.q0 a flow built from the saved-state handle's field c and an
 * AccountViewModel bound to this model. validatePhoneNumber checks +964 numbers with
 * libphonenumber and records failure via compareAndSet.
 */
package login.phone;

import kotlinx.coroutines.flow.Flow;
import ai.r_2;

import android.support.v4.media.session.m_2;

import app.content2.AccountLookup;
import app.content2.ConfigurationProvider;
import app.content2.EpisodeDataSource;

import app.velvevio.BaseViewModel;

import app.movie.ui.AccountFlowSource;

import app1001.common.service.login.model.AuthLoginError;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

import usecase.GetCachedConfigurationUseCase;
import usecase.AccountDetailsUseCase;
import usecase.AccountLookupPort;

public final class PhoneNumberViewModel extends BaseViewModel {
    public final AccountLookupPort loginUseCase;
    public final AccountDetailsUseCase validationUseCase;
    public final GetCachedConfigurationUseCase phoneNumberUseCase;
    /**
     * getState returns this same object as a StateFlow, so observers see every value written here.
     */
    public final MutableStateFlow<PhoneNumberState> _state = dd.j_2.B(PhoneNumberState.DEFAULT);

    public PhoneNumberViewModel(AccountLookup accountLookup, EpisodeDataSource episodeDataSource, ConfigurationProvider configurationProvider, m_2 savedStateHandle) {
        this.loginUseCase = accountLookup;
        this.validationUseCase = episodeDataSource;
        this.phoneNumberUseCase = configurationProvider;
        ud.a.q0(
                ud.a.t0(
                        new AccountFlowSource(
                                (Flow) savedStateHandle.c,
                                28),
                        new AccountViewModel(
                                this,
                                null))
                , ld.b_2.M(this));
    }

    @Override
    public final StateFlow getState() {
        return this._state;
    }

    public final boolean validatePhoneNumber() {
        MutableStateFlow stateFlow = this._state;
        PhoneNumberState state = (PhoneNumberState) stateFlow.getValue();
        boolean z;
        // Only numbers with the +964 country code are checked against libphonenumber.
        if (r_2.i(state.countryCodeValue, "+964")) {
            String phoneNumber = state.userPhoneNumberTextFieldValue.getText();
            r_2.s(phoneNumber, "phoneNumber");
            String countryCode = state.countryCodeValue;
            r_2.s(countryCode, "countryCode");
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            try {
                // Integer.parseInt accepts the leading plus sign, so "+964" yields 964, which
                // libphonenumber maps to the default region for parsing the typed text.
                String regionCode = instance.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
                Phonenumber.PhoneNumber number = instance.parse(phoneNumber, regionCode);
                // Both must hold: a valid number typed with a different international prefix
                // parses to another region and still fails.
                if (instance.isValidNumber(number)
                        && r_2.i(instance.getRegionCodeForNumber(number), regionCode)) {
                    z = true;
                } else {
                    z = false;
                }
            } catch (NumberParseException e) {
                // Unparseable text, such as an empty field, is logged through Timber and counts as
                // invalid.
                Timber.Forest.d(e);
                z = false;
            }
        } else {
            // Any other country code, including the empty default, passes unchecked and leaves the
            // state unchanged.
            z = true;
        }
        if (!z) {
            // Retry until the error state is stored atomically.
            Object value;
            // Mask 958 keeps every field except isPhoneNumberValidated, set false, and authError,
            // set to InvalidPhoneNumber; if another writer changed the state in between,
            // compareAndSet fails and the copy is rebuilt from the fresh value.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    PhoneNumberState.copy$default(
                            (PhoneNumberState) value,
                            false,
                            null,
                            null,
                            AuthLoginError.InvalidPhoneNumber.INSTANCE,
                            null,
                            null,
                            958))) {}
        }

        return z;
    }
}
