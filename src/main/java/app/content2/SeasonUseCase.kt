package app.content2

import repository.AccountRepository
import usecase.AccountSettingsUseCase

internal class SeasonUseCase(private val accountRepository: AccountRepository) : AccountSettingsUseCase {
    override suspend fun updateAccountSettings(accountId: String, pin: String, parentalControlsEnabled: Boolean) : Result<Any?> {
        // Arguments pass straight through; parentalControlsEnabled is sent as the safe-mode flag.
        return accountRepository.updateSafeMode(accountId, pin, parentalControlsEnabled)
    }
}
