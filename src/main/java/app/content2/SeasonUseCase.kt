package app.content2

import repository.AccountRepository
import usecase.AccountSettingsUseCase

internal class SeasonUseCase(private val accountRepository: AccountRepository) : AccountSettingsUseCase {
    override suspend fun updateAccountSettings(accountId: String, pin: String, parentalControlsEnabled: Boolean) : Result<Any?> {
        // parentalControlsEnabled is sent as the safe-mode flag with the PIN; the repository acts for the signed-in account.
        return accountRepository.setSafeMode(parentalControlsEnabled, pin)
    }
}
