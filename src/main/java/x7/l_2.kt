// x7.l_2: the view model ModuleProvider builds at index 9 (Hilt key "x7.l") with app.content2.AccountLoader and
// app.content2.AccountLookup. No screen names this class.
package x7

import androidx.lifecycle.ViewModel
import app.content2.AccountLoader
import app.domain.AccountLoadSource
import usecase.AccountLookupPort

/** Holds the account use cases of a sign-in step: sign-in with the held session, account call by phone number. */
class l_2(
    accountLoader: AccountLoader,
    accountLookup: AccountLookupPort,
) : ViewModel() {
    /** Signs in again with the session the device holds (AccountRepository.checkAccountStatus). */
    val accountLoader: AccountLoadSource = accountLoader

    /** The account call by phone number (AccountRepository.fetchAccount). */
    val accountLookup: AccountLookupPort = accountLookup
}
