/*
 * Builds the main activity's visible UI from the State holders it is given. It colors the system
 * bars, applies the theme from settings, hosts the navigation graph that starts at "splash",
 * animates the splash logo and the activation error overlay in and out, then composes every
 * dialog. Reading each holder's value here makes the body recompose when that state changes, and
 * the body itself writes no state. User actions become MainActivityEvent objects passed to
 * eventCallback. The exit dialog is the one exception: it finishes the activity directly.
 */
package app.actions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.isp.ISPActivationState
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.Subscription
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.coroutines.selects.LaLigaPromotionDialog
import app.coroutines.selects.LoadingDialog
import app.coroutines.selects.ProceedToLoginDialog
import app.ui.appColors
import app.dialogs.MessageDialog
import app.dialogs.RestrictedPackageDialog
import app.dialogs.ratingPrompt
import activation.DismissRatingDialog
import activation.SubmitRating
import androidx.compose.runtime.collectAsState
import kotlin.reflect.KFunction1
import l8.MessageDialogState
import mobile.app.Mobile1001Activity
import app.navigation.AppTheme
import pc.ExitDialog
import r7.formatDate
import activation.HandleConsentAccept
import activation.HandleConsentReject
import activation.HandleDialogAction
import activation.HandleGracePeriodContactIsp
import activation.HandleGracePeriodDismiss
import activation.HandleGracePeriodLater
import activation.HandleGracePeriodRenew
import activation.HandleIspOsnActivation
import activation.HandleIspTodActivation1
import activation.HandleIspTodActivation2
import activation.HandleLaliagaDialogClose
import activation.HandleLaliagaDialogOpen
import activation.HandleMessageDialogAction
import activation.HandleMessageDialogDismiss
import activation.HandleProceedToLogin
import activation.HandleProceedToLoginDismiss
import activation.HandleRatingDialogClose
import activation.HandleRatingDialogOpen
import activation.HandleSafeModeConfirm
import activation.HandleSafeModeDismiss
import activation.MainActivityEvent
import activation.MainActivityState
import tv.app1001.android.R
import u6.AppSettings
import ui.GracePeriodDialog
import ui.OsnContentDialog
import ui.SystemBarsColor
import ui.TodContentDialog
import app.shared.ConsentDialog
import app.shared.WarningDialog
import app.shared.FamilyModeDialog
import activation.OnDismissSafeModeDialog
import activation.SubmitSafeModePin
import p1.h

/**
 * Composable Function: SplashScreenContent
 * Sets the system bar colors and renders the navigation host, the splash and activation error
 * overlays and all dialogs of the main activity inside the app theme.
 * @param settingsState Settings that provide the theme and the splash content
 * @param eventCallback Function that consumes the main activity events
 * @param navController Navigation controller for screen transitions
 * @param mainActivityState Current main activity state
 * @param activity Reference to hosting activity
 * @param splashVisible Controls whether the splash screen should be visible
 * @param activationState Current ISP activation state
 * @param packageTypeState Type of selected ISP package
 * @param isDialogDisplayedState Indicates if the loading dialog is displayed
 * @param messageDialogState State of the message dialog
 * @param exitDialogState Indicates if the exit dialog is displayed
 * @param safeModeActivationState Represents safe mode activation
 * @param subscriptionState Current subscription state
 */
@Composable
fun SplashScreenContent(
settingsState: State<AppSettings>,
navController: NavHostController,
eventCallback: KFunction1<MainActivityEvent, Unit>,
mainActivityState: State<MainActivityState>,
activity: Mobile1001Activity,
authenticationState: State<*>,
loginFlowState: MutableState<*>,
splashVisible: State<Boolean>,
activationState: State<ISPActivationState>,
packageTypeState: State<PackageType>,
isDialogDisplayedState: State<Boolean>,
messageDialogState: State<MessageDialogState>,
exitDialogState: State<Boolean>,
safeModeActivationState: State<SafeModeActivationState>,
subscriptionState: State<Subscription>
) {
// -------------------------------- System Bars ---------------------------------
SystemBarsColor(rememberSystemUiController(), appColors().statusBarColor, androidx.compose.ui.graphics.Color.Transparent)
// The theme is read from settingsState.value, so a theme change in settings recomposes the whole
// tree below.
AppTheme(settingsState.value.theme) {
// -------------------------------- Splash Screen Navigation ---------------------------------
NavHost(navController, startDestination = "splash") {
    // The start destination "splash" must be a route that this graph registers, or NavHost fails
    // at runtime; the auth and login flow state are passed through to the graph's destinations.
    splashNavGraph(activity, authenticationState, loginFlowState, eventCallback, mainActivityState, navController)
}
// -------------------------------- Splash Visibility ---------------------------------
val shouldShowSplash = splashVisible.value
// The overlay follows splashVisible: when it turns false, the logo fades, shrinks and scales out
// and leaves composition once the exit animation ends.
AnimatedVisibility(
    visible = shouldShowSplash,
    enter = fadeIn() + expandIn(expandFrom = wc.a.p) + scaleIn(initialScale = 0.3f),
    exit = fadeOut() + shrinkOut() + scaleOut()
) {
    // The activity and the settings State are passed to the logo itself, not their current values.
    SplashLogo(activity, settingsState)
}
// -------------------------------- Activation Error ---------------------------------
val activationError = activationState.value.isActivationError
// This overlay is driven by a flag separate from the splash, so both overlays can be visible at
// the same time, with the same enter and exit animation.
AnimatedVisibility(
    visible = activationError,
    enter = fadeIn() + expandIn(expandFrom = wc.a.p) + scaleIn(initialScale = 0.3f),
    exit = fadeOut() + shrinkOut() + scaleOut()
) {
    // The error content gets eventCallback, so its actions go through the same event path as the
    // dialogs.
    ActivationErrorContent(eventCallback)
}
// -------------------------------- Dialogs ---------------------------------
// ----------------- OSN Activation Dialog -----------------
val showOsnActivation = activationState.value.showOsnContentDialog
// The first lambda sends the shared HandleDialogAction event and the second starts OSN activation;
// the loading flag is passed to the dialog.
OsnContentDialog(
    showOsnActivation,
    { eventCallback(HandleDialogAction) },
    { eventCallback(HandleIspOsnActivation) },
    activationState.value.isActivationButtonLoading
)
// ----------------- TOD Activation Dialog -----------------
val showTodActivation = activationState.value.showTodContentDialog
// The TOD dialog reads the same isActivationButtonLoading flag as the OSN dialog, so both show the
// same loading state.
val isRefreshing = activationState.value.isActivationButtonLoading
// Parameters are positional, so the two TOD activation events must stay in the order the dialog
// expects.
TodContentDialog(
    showTodActivation,
    { eventCallback(HandleDialogAction) },
    { eventCallback(HandleIspTodActivation1) },
    { eventCallback(HandleIspTodActivation2) },
    isRefreshing
)
// ----------------- Proceed to Login Dialog -----------------
val shouldShowLogin = mainActivityState.value.showProceedToLoginDialog
// The login lambda reads mainActivityState.value when it is clicked, not when it is composed, so
// the event carries the state current at the moment of the click.
ProceedToLoginDialog(
    shouldShowLogin,
    { eventCallback(HandleProceedToLoginDismiss) },
    { eventCallback(HandleProceedToLogin(mainActivityState.value)) }
)
// ----------------- Restricted Package Dialog -----------------
val currentPackageType = packageTypeState.value
// Package type and visibility are read separately, so either one changing recomposes this dialog.
val showRestricted = activationState.value.showRestrictedDialog
RestrictedPackageDialog(
    currentPackageType,
    showRestricted,
    { eventCallback(HandleRatingDialogOpen) },
    { eventCallback(HandleRatingDialogClose) }
)
// ----------------- Loading Dialog -----------------
LoadingDialog(isDialogDisplayedState.value)
// ----------------- Message Dialog -----------------
val showMessage = messageDialogState.value.isVisible
// Only the second element of the content pair is shown; the first is not used here.
val message = messageDialogState.value.content.second
// The action lambda forwards whatever value the dialog passes, wrapped in
// HandleMessageDialogAction.
MessageDialog(
    showMessage,
    message,
    { eventCallback(HandleMessageDialogDismiss) },
    { value -> eventCallback(HandleMessageDialogAction(value)) }
)
// ----------------- Exit Dialog -----------------
ExitDialog(exitDialogState.value) { activity.finish() }
// ----------------- Safe Mode Warning Dialog -----------------
if (safeModeActivationState.value.showSafeModeWarningDialog) {
    // Unlike most dialogs here, which take a visibility flag, this one is composed only while the
    // flag is true and is removed from composition otherwise.
    WarningDialog(
        R.string.safeModeWarningTitle,
        onConfirm = { eventCallback(HandleSafeModeConfirm) },
        onDismiss = { eventCallback(HandleSafeModeDismiss) }
    )
}
// ----------------- Family Mode Dialog (PIN) -----------------
FamilyModeDialog(
    safeModeActivationState.value,
    onSubmit = { pin -> eventCallback(SubmitSafeModePin(pin)) },
    onDismiss = { eventCallback(OnDismissSafeModeDialog.INSTANCE) }
)
// ----------------- Content Rating Prompt -----------------
val ratingPromptState = activity.viewModel.ratingPrompt.collectAsState()
// The prompt shows whenever the collected value is non-null, and the title is that value's second
// element, or an empty string when the value is null.
ratingPrompt(
    showPrompt = ratingPromptState.value != null,
    contentTitle = ratingPromptState.value?.second.orEmpty(),
    onDismiss = { eventCallback(DismissRatingDialog.INSTANCE) },
    submitRating = { eventCallback(SubmitRating(it)) },
)
// ----------------- Grace Period Dialog -----------------
val showGracePeriod = (authenticationState.value as? AuthState)?.isLoggedIn() == true && mainActivityState.value.gracePeriodStatus != null
// The status is passed even while the dialog is hidden; visibility needs both a logged-in
// AuthState and a non-null status.
val gracePeriodStatus = mainActivityState.value.gracePeriodStatus
val subscription = subscriptionState.value
// A missing payment method or a null ispName both give an empty string.
val ispNameResolved = subscription.paymentMethod?.ispName ?: ""
val endDate = subscription.endDate
// formatDate is called only for a non-null end date; otherwise the dialog gets an empty string.
val subscriptionDate = if (endDate != null) formatDate(endDate) else ""
// The four callbacks are positional: renew, dismiss, contact ISP, then later, and must match the
// dialog's parameter order.
GracePeriodDialog(
    showGracePeriod,
    gracePeriodStatus,
    ispNameResolved,
    subscriptionDate,
    { eventCallback(HandleGracePeriodRenew) },
    { eventCallback(HandleGracePeriodDismiss) },
    { eventCallback(HandleGracePeriodContactIsp) },
    { eventCallback(HandleGracePeriodLater) }
)
// ----------------- Consent Dialog -----------------
val showConsent = mainActivityState.value.showConsentUserDialog
// Paragraphs are joined with newlines, for example ["A", "B"] gives "A\nB"; a null consent status
// or null paragraphs give an empty string.
val consentText = mainActivityState.value.userConsentStatus?.paragraphs?.joinToString("\n") ?: ""
val consentUserResponse = mainActivityState.value.userConsentStatus
// Accept and reject each forward the value the dialog reports, wrapped in their own event.
ConsentDialog(
    consentUserResponse,
    consentText,
    showConsent,
    { value -> eventCallback(HandleConsentAccept(value)) },
    { value -> eventCallback(HandleConsentReject(value)) }
)
// ----------------- Laliga Promotion Dialog -----------------
val shouldShowLaLigaPromo = mainActivityState.value.showLaligaPromotionDialog &&
    (authenticationState.value as? AuthState)?.isLoggedIn() == true
// Shown only when the promotion flag is set and the user is logged in; an authentication value
// that is not an AuthState casts to null, so the promotion stays hidden.
LaLigaPromotionDialog(
    shouldShowLaLigaPromo,
    { eventCallback(HandleLaliagaDialogOpen) },
    { eventCallback(HandleLaliagaDialogClose) }
)
}
}
