// The account use cases app.content2 implements over repository.AccountRepository (ShowDataSource,
// EpisodeDataSource) and the logout use case HomeViewModel takes last (AppComponent.createContentListUseCase).
package usecase

import repository.AccountRepository

/** The account state after the server has been asked to end the session (app.content2.ShowDataSource). */
interface AccountStateUseCase {
    suspend fun fetchAccountState(): Result<Any?>
}

/** The account behind a verification code (app.content2.EpisodeDataSource). */
interface AccountDetailsUseCase {
    suspend fun fetchAccountDetails(accountId: String): Result<Any?>
}

/** Signs the user out through the shared account repository (HomeViewModel's logoutUseCase). */
class ContentListUseCase(
    private val accountRepository: AccountRepository,
) : LogoutUseCase {
    override suspend fun invoke() {
        accountRepository.logout()
    }
}

/** Fetches the signed-in user's account again (app.content2.AccountRepositoryRunner). */
interface AccountRefresher {
    suspend fun refreshAccount(): Result<Unit>
}

/** Switches the account's family mode (safe mode) with its PIN (app.content2.SeasonUseCase). */
interface AccountSettingsUseCase {
    suspend fun updateAccountSettings(accountId: String, pin: String, parentalControlsEnabled: Boolean): Result<Any?>
}
