// login.phone.AccountViewModel: the onEach action PhoneNumberViewModel runs on every locale its screen is shown
// in (the locale flow of the session manager it is built with).
package login.phone

import app1001.common.domain.model.login.CountryCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Puts the country codes of the cached CMS configuration into the state's countryData, sorted by
 * their name in [locale] (Arabic names for an "ar" locale, English names otherwise).
 */
internal class AccountViewModel(
    private val viewModel: PhoneNumberViewModel,
) : suspend (Any?) -> Unit {
    constructor(viewModel: PhoneNumberViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(locale: Any?) {
        val arabic = (locale as? String).orEmpty().startsWith("ar")
        val countries = viewModel.phoneNumberUseCase.getApplicationConfiguration().countryDataList
            .sortedBy { country: CountryCode -> if (arabic) country.arabicName else country.englishName }
        viewModel._state.update {
            PhoneNumberState(
                it.isPhoneNumberValidated,
                it.isSsoLoginError,
                it.userPhoneNumberTextFieldValue,
                it.countryCodeValue,
                it.isValidUsername,
                it.isValidPassword,
                it.authError,
                ArrayList(countries),
                it.provider,
                it.isLoading,
            )
        }
    }
}
