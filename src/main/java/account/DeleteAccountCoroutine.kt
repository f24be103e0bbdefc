/*
 * Runs account deletion for AccountViewModel and reflects its progress in logoutUpdates. Loading
 * is set first, then the repository result picks between recording success (two analytics events,
 * saving the locale and promotion flag, marking the account deleted) and logging a high-priority
 * failure with the error flag set.
 */
package account

import analytics.AnalyticsHub
import kotlinx.coroutines.flow.getAndUpdate

class DeleteAccountCoroutine( private val viewModel: AccountViewModel, ) {
    suspend operator fun invoke() {
        viewModel.logoutUpdates.getAndUpdate { it.copy(isLoading = true) }
        viewModel.accountRepository.refreshAccount().apply {
            if (isSuccess) {
                AnalyticsHub.logger().logEvent("delete_account")
                AnalyticsHub.logger().logEvent("action.delete.user")
                viewModel.preferencesRepository.saveLocaleAndPromotionFlag()
                viewModel.logoutUpdates.getAndUpdate { it.copy(isAccountDeleted = true, isLoading = false) }
            }

            // A Result is either success or failure, so only one of the two branches runs and
            // clears loading.
            exceptionOrNull()?.let { error ->
                val extras = mapOf(
                    "tag_name" to "PRIOIRTY",
                    "extra_name" to "NOTE",
                    "tag_value" to "HIGH_PRIORITY",
                    "extra_value" to "User deletion failed"
                )
                AnalyticsHub.logger().log {
                    params = extras
                    exception = error
                }
                viewModel.logoutUpdates.getAndUpdate { it.copy(hasError = true, isLoading = false) }
            }
        }
    }
}
