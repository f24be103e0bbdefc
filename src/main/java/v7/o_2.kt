// v7.o_2: the view model ModuleProvider builds at index 8 (Hilt key "v7.o") with the same three use cases as
// app.otp2.OtpViewModel. No screen names this class; its arguments are those app.login2's LoginViewModel calls
// (accountSaver.save(phone, password), accountLookup(phone)), see the report.
package v7

import androidx.lifecycle.ViewModel
import app.content2.AccountSaver
import app.content2.ConfigurationProvider
import app.domain.RequestOtpUseCase
import usecase.AccountLookupPort
import usecase.GetCachedConfigurationUseCase

/** Holds the sign-in use cases of the phone login: password/code sign-in, SMS request, cached configuration. */
class o_2(
    accountSaver: AccountSaver,
    accountLookup: AccountLookupPort,
    configurationProvider: ConfigurationProvider,
) : ViewModel() {
    /** Signs in with a phone number and a password or code (AccountRepository.verifyLogin). */
    val accountSaver: RequestOtpUseCase = accountSaver

    /** The account call by phone number (AccountRepository.fetchAccount). */
    val accountLookup: AccountLookupPort = accountLookup

    /** The cached CMS configuration (OTP resend time). */
    val configurationProvider: GetCachedConfigurationUseCase = configurationProvider
}
