// account.AccountViewModel: the settings screen's view model (logout, account deletion, subscription, the resend
// countdown) that ModuleProvider builds as account.LogoutViewModel; the screens and account/ coroutines use this name.
package account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance

typealias AccountViewModel = LogoutViewModel

/** The countdown in milliseconds (PollingCoroutine counts it down in one-second steps); Java's timerState. */
@Suppress("UNCHECKED_CAST")
val LogoutViewModel.countdown: MutableStateFlow<Int>
    get() = timerState as MutableStateFlow<Int>

/** Whether the countdown's work shows progress; Java's loadingState. */
@Suppress("UNCHECKED_CAST")
val LogoutViewModel.loading: MutableStateFlow<Boolean>
    get() = loadingState as MutableStateFlow<Boolean>

/** The logout/delete-account state the More screen draws; Java's logoutStateFlow. */
@Suppress("UNCHECKED_CAST")
val LogoutViewModel.uiState: StateFlow<LogoutState>
    get() = logoutStateFlow as StateFlow<LogoutState>

/** The user was found deleted when logging out. */
val LogoutState.accountNoLongerValid: Boolean
    get() = userIsDeletedOnLogout

val LogoutState.hasDeleteAccountError: Boolean
    get() = isErrorDeleteAccount

/** A logout that went through (OnLogoutSuccess), sent once on the view model's events. */
val LogoutViewModel.logoutEvents: Flow<OnLogoutSuccess>
    get() = events.filterIsInstance()

fun LogoutViewModel.logout() = onEvent(OnLogout.INSTANCE)

fun LogoutViewModel.deleteAccount() = onEvent(DeleteAccount.INSTANCE)
