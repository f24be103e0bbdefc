// usecase.StartupAccountUseCase: the account check the splash screen runs at start (ModuleProvider index 16,
// second argument of app.splash.SplashViewModel; app.splash.IntroLoader calls loadAccount).
package usecase

import repository.AccountRepository

/** Asks the account repository for the account's status once per call; nothing is cached here. */
class StartupAccountUseCase(private val accountRepository: AccountRepository) {
    suspend fun loadAccount(): Result<Boolean> = accountRepository.checkAccountStatus()
}
