// HomeViewModel's names for the state the screens read under other names
// (IspSubscriptionState, ISPActivationState, SafeModeActivationState, AuthState).
package activation

import app1001.common.domain.model.AuthState
import app1001.common.domain.model.isp.ISPActivationState
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import kotlinx.coroutines.flow.StateFlow

val AuthState.isLoggedIn: Boolean
    get() = isLoggedIn()

// showDialog is the ISP dialog, isError the claim error, eligibilityStatus the ISP user state,
// redirectionUrl the ISP redirector, username the ISP user name.
fun IspSubscriptionState.copy(
    showDialog: Boolean = showIspDialog,
    isEligibleIspPremium: Boolean = this.isEligibleIspPremium,
    isError: Boolean = isSubscriptionError,
    eligibilityStatus: String = ispUserState,
    packageType: PackageType = ispSubscriptionPackageCode,
    redirectionUrl: String = ispRedirectorUrl,
    username: String = ispUserName,
    ispName: String = this.ispName,
): IspSubscriptionState = IspSubscriptionState(
    showIspDialog = showDialog,
    isEligibleIspPremium = isEligibleIspPremium,
    isSubscriptionError = isError,
    ispUserName = username,
    ispName = ispName,
    ispUserState = eligibilityStatus,
    ispRedirectorUrl = redirectionUrl,
    ispSubscriptionPackageCode = packageType,
)

fun IspSubscriptionState(showDialog: Boolean, isError: Boolean): IspSubscriptionState =
    IspSubscriptionState(showIspDialog = showDialog, isSubscriptionError = isError)

// showErrorDialog is the activation error the splash shows.
fun ISPActivationState.copy(
    showOsnContentDialog: Boolean = this.showOsnContentDialog,
    showTodContentDialog: Boolean = this.showTodContentDialog,
    showSuccessDialog: Boolean = this.showSuccessDialog,
    showErrorDialog: Boolean = isActivationError,
    externalUrl: String? = this.externalUrl,
): ISPActivationState = copy(
    showOsnContentDialog = showOsnContentDialog,
    showTodContentDialog = showTodContentDialog,
    isActivationError = showErrorDialog,
    externalUrl = externalUrl,
    showSuccessDialog = showSuccessDialog,
)

// The partner activation jobs' names (OsnActivationJob, TodActivationJob): the OSN+/TOD dialogs, the progress of their
// button and the activation error, which lets the user try again.
fun ISPActivationState.copy(
    isOsnActivationVisible: Boolean = showOsnContentDialog,
    isTodActivationVisible: Boolean = showTodContentDialog,
    activationInProgress: Boolean = isActivationButtonLoading,
    activateOsnButtonVisible: Boolean = isActivationError,
): ISPActivationState = copy(
    showOsnContentDialog = isOsnActivationVisible,
    showTodContentDialog = isTodActivationVisible,
    isActivationButtonLoading = activationInProgress,
    isActivationError = activateOsnButtonVisible,
)

// enableSafeMode (the configuration switch) is whether the family-mode switch is shown.
fun SafeModeActivationState.copy(
    showSafeModeDialog: Boolean = this.showSafeModeDialog,
    activateSafeMode: Boolean = this.activateSafeMode,
    enableSafeMode: Boolean = showSafeModeSwitch,
    showPinDialog: Boolean = this.showPinDialog,
    showPinError: Boolean = this.showPinError,
): SafeModeActivationState = copy(
    showSafeModeDialog = showSafeModeDialog,
    activateSafeMode = activateSafeMode,
    showSafeModeSwitch = enableSafeMode,
    showPinDialog = showPinDialog,
    showPinError = showPinError,
)


// isFamilyModeEnabled is family (safe) mode itself, showFamilyModePopup the popup that asks to confirm the switch.
fun SafeModeActivationState.copy(
    isFamilyModeEnabled: Boolean = activateSafeMode,
    showFamilyModePopup: Boolean = showSafeModeWarningDialog,
): SafeModeActivationState = copy(activateSafeMode = isFamilyModeEnabled, showSafeModeWarningDialog = showFamilyModePopup)


// The names the view model's tracking blocks and helpers read its package and subscription under.
val HomeViewModel.packageTypeState: StateFlow<PackageType>
    get() = packageType

val HomeViewModel.subscriptionState: StateFlow<Subscription>
    get() = subscription
