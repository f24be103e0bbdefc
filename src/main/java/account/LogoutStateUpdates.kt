// The settings/logout screen's state updates (account.LogoutViewModel keeps its states in Java MutableStateFlows of
// SettingsViewState and LogoutState, which have no Kotlin copy()).
package account

import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import app.content2.SessionGateway
import kotlinx.coroutines.flow.MutableStateFlow

internal fun SettingsViewState.copy(
    subscriptionEnd: String = subscriptionEnDate,
    `package`: PackageType = userSubscriptionType,
    phoneNumber: String = userPhoneNumber,
    email: String = userEmail,
    baseImageUrl: String = this.baseImageUrl,
    subscription: Subscription? = this.subscription,
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
) = SettingsViewState(subscriptionEnd, `package`, phoneNumber, email, baseImageUrl, subscription, isLoading, errorMessage)

/** The settings state (getState()): package, phone number, subscription and its end date. */
@Suppress("UNCHECKED_CAST")
internal val LogoutViewModel.subscriptionState: MutableStateFlow<SettingsViewState>
    get() = settingsState as MutableStateFlow<SettingsViewState>

/** The user's subscriptions on the middleware (the SessionGateway the component passes, argument 5). */
internal val LogoutViewModel.subscriptionSource: SessionGateway
    get() = userDataStore

internal fun LogoutState.copy(
    isLoading: Boolean = this.isLoading,
    isLogoutSuccess: Boolean = this.isLogoutSuccess,
    isAccountDeleted: Boolean = this.accountDeleted,
    hasError: Boolean = this.isErrorDeleteAccount,
    userIsDeletedOnLogout: Boolean = this.userIsDeletedOnLogout,
) = LogoutState(isLoading, isLogoutSuccess, isAccountDeleted, hasError, userIsDeletedOnLogout)

/** The account of the signed-in user (the repository the account-state use case asks). */
internal val LogoutViewModel.accountRepository: repository.AccountRepository
    get() = accountState.accountRepository

internal val LogoutViewModel.preferencesRepository: app.prefs.store.PreferencesRepository
    get() = preferencesStore

/** The logout/delete-account state (Java's logoutState). */
@Suppress("UNCHECKED_CAST")
internal val LogoutViewModel.logoutUpdates: MutableStateFlow<LogoutState>
    get() = logoutState as MutableStateFlow<LogoutState>
