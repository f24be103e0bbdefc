package app.content2

import account.AccountRepository
import usecase.GetSafeModeUseCase

/**
 * The user's family-mode (safe mode) setting as the account repository reads it from the
 * middleware (profile/users/settings/safeMode). ModuleProvider passes it to HomeViewModel as its
 * GetSafeModeUseCase (view model index 3, argument 26, built over the shared account repository).
 */
class SafeModeStatusUseCase(
    private val accountRepository: AccountRepository,
) : GetSafeModeUseCase {
    override suspend fun invoke(): Result<Boolean> = accountRepository.getSafeMode()
}
