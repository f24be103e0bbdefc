package app.content2

import repository.AccountRepository
import usecase.AccountStateUseCase

internal class ShowDataSource(private val accountRepository: AccountRepository) : AccountStateUseCase { 
    override suspend fun fetchAccountState() : Result<Any?> {
        // The account state result is whatever forceLogout returns.
        return accountRepository.forceLogout()
    }
}
