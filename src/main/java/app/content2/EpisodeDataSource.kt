/*
 * Returns account details by passing the account id to the account repository and returning its
 * Result unchanged.
 */
package app.content2

import repository.AccountRepository
import usecase.AccountDetailsUseCase

internal class EpisodeDataSource(private val accountRepository: AccountRepository) : AccountDetailsUseCase { 
    override suspend fun fetchAccountDetails(accountId: String) : Result<Any?> {
        return accountRepository.fetchAccount(accountId)
    }
}
