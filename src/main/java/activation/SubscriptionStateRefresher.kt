/*
 * Reloads content and clears the app loading flag one second later. For free or logged-out users
 * it also starts the ISP response load in parallel. That load is launched separately and is not
 * awaited before content refresh.
 */
package activation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SubscriptionStateRefresher(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val condition = viewModel.packageTypeState.value.isFree() || !viewModel.authState.value.isLoggedIn()

        if (condition) {
            viewModel.viewModelScope.launch {
                IspResponseLoader(viewModel)()
            }
        }

        viewModel.refreshContent()
        // isAppLoading is cleared only after refreshContent returns and a fixed 1000 ms pause has
        // passed.
        delay(timeMillis = 1000)
        viewModel.uiStateFlow.update {
            it.copy(isAppLoading = false)
        }
    }
}
