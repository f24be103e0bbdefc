/*
 * Checks the ISP session for the user name and ISP name held in the current UI state, then
 * dispatches a null action whether the check succeeds or fails.
 */
package app.subscription3

import app1001.common.domain.model.subscription.IspSubscriptionState

class FetchIspSubscriptionStateCoroutine(
    private val viewModel: SubscriptionViewModel
) {
    @Suppress("USELESS_CAST")
    suspend fun run() {
        fun onUserDialogJump(ispSubscriptionState: IspSubscriptionState) {
            // The follow-up action class (UiEventAction.IntroJump) is missing: the refresh runs without it.
            viewModel.dispatch(null)
        }

        fun onUserDialogClose() {
            viewModel.dispatch(null)
        }

        val ispSubscriptionState = viewModel.uiState.value.ispSubscriptionState
        val ispUserName = ispSubscriptionState.ispUserName
        val ispName = ispSubscriptionState.ispName

        // Both outcomes end in viewModel.dispatch(null); the success value is only cast and is not
        // otherwise used.
        viewModel.profileRepository.fetchSession(ispUserName, ispName)
            .onSuccess { isLoggedIn ->
                isLoggedIn as Boolean
                onUserDialogJump(ispSubscriptionState)
            }.onFailure {
                onUserDialogClose()
            }
    }
}
