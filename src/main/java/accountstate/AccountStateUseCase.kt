// accountstate.AccountStateUseCase: the account-state use case that the view-model component builds for
// the settings/logout view model (ModuleProvider index 5, first argument of account.LogoutViewModel).
package accountstate

import repository.AccountRepository

/**
 * Whether a user is signed in, asked of the shared account repository on every call (nothing is
 * cached here).
 */
class AccountStateUseCase(val accountRepository: AccountRepository) : usecase.AccountStateUseCase {
    override suspend fun fetchAccountState(): Result<Any?> = accountRepository.isUserLoggedIn()

    companion object
}
