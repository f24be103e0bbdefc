// The settings view model's events (LogoutEvent) that the More screen sends: log out and delete the account.
package account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

fun LogoutViewModel.onEvent(event: LogoutEvent) {
    when (event) {
        is OnLogout -> viewModelScope.launch(ioDispatcher) {
            logoutUpdates.update { it.copy(isLoading = true) }
            // The account state use case ends the session on the middleware and clears the local user data.
            authStore.fetchAccountState()
                .onSuccess {
                    logoutUpdates.update { it.copy(isLoading = false, isLogoutSuccess = true) }
                    sendEvent(OnLogoutSuccess.INSTANCE)
                }
                .onFailure { error ->
                    Timber.d(error)
                    logoutUpdates.update { it.copy(isLoading = false) }
                }
        }
        is DeleteAccount -> viewModelScope.launch(ioDispatcher) { DeleteAccountCoroutine(this@onEvent)() }
    }
}
