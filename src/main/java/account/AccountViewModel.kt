// account.AccountViewModel: the settings screen's view model (logout, account deletion, subscription, the resend
// countdown) that ModuleProvider builds as account.LogoutViewModel; the screens and account/ coroutines use this name.
package account

import kotlinx.coroutines.flow.MutableStateFlow

typealias AccountViewModel = LogoutViewModel

/** The countdown in milliseconds (PollingCoroutine counts it down in one-second steps); Java's timerState. */
@Suppress("UNCHECKED_CAST")
val LogoutViewModel.countdown: MutableStateFlow<Int>
    get() = timerState as MutableStateFlow<Int>

/** Whether the countdown's work shows progress; Java's loadingState. */
@Suppress("UNCHECKED_CAST")
val LogoutViewModel.loading: MutableStateFlow<Boolean>
    get() = loadingState as MutableStateFlow<Boolean>
