package app.content2

import app1001.common.domain.model.isp.GracePeriodStatus
import repository.AccountRepository
import usecase.AccountStateUseCase
import usecase.AcknowledgeGracePeriodUseCase

internal class ShowDataSource(private val accountRepository: AccountRepository) : AccountStateUseCase,
    AcknowledgeGracePeriodUseCase { 
    override suspend fun fetchAccountState() : Result<Any?> {
        // The account state result is whatever forceLogout returns.
        return accountRepository.forceLogout()
    }

    /**
     * HomeViewModel's grace-period acknowledgement: the alert of this status is not shown again
     * (its flag in user_auth_prefs is cleared) until a refreshed subscription resets the flags.
     */
    override suspend fun invoke(status: GracePeriodStatus?) {
        status ?: return
        accountRepository.localUserAuthDataSource.setShouldShowGracePeriodAlert(status.flagKey, false)
    }
}
