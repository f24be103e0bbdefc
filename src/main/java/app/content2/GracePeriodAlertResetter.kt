/*
 * Turns the grace period alert back on for every key in GracePeriodStatus.allKeys by setting each
 * flag to true in local auth data.
 */
package app.content2

import app1001.common.domain.model.isp.GracePeriodStatus
import repository.AccountRepository
import usecase.AlertResetter

class GracePeriodAlertResetter(
    val accountRepository: AccountRepository,
) : AlertResetter {
    override suspend fun resetGracePeriodAlerts() {
        GracePeriodStatus.allKeys.forEach { key ->
            accountRepository.localUserAuthDataSource.setShouldShowGracePeriodAlert(key, true)
        }
    }
}
