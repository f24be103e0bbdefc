package activation

/*
 * Events that the main activity's dialogs (app.actions.SplashScreenContent) send through the main
 * activity event callback.
 */

// Dismiss of the OSN and TOD content dialogs, which share it.
data object HandleDialogAction : MainActivityEvent
data object HandleIspOsnActivation : MainActivityEvent
// The TOD content dialog's buttons: "Watch on TOD" (the activation) and "Cancel".
data object HandleIspTodActivation1 : MainActivityEvent
data object HandleIspTodActivation2 : MainActivityEvent

data object HandleProceedToLoginDismiss : MainActivityEvent
// Carries the state at the moment the login button is pressed (asset id, back-to-details flag).
data class HandleProceedToLogin(val state: MainActivityState) : MainActivityEvent

data object HandleRatingDialogOpen : MainActivityEvent
data object HandleRatingDialogClose : MainActivityEvent

data object HandleMessageDialogDismiss : MainActivityEvent
data class HandleMessageDialogAction(val accepted: Boolean) : MainActivityEvent

data object HandleSafeModeConfirm : MainActivityEvent
data object HandleSafeModeDismiss : MainActivityEvent
// The PIN typed in the family-mode dialog (app.shared.FamilyModeDialog).
data class SubmitSafeModePin(val pin: String) : MainActivityEvent

data object HandleGracePeriodRenew : MainActivityEvent
data object HandleGracePeriodDismiss : MainActivityEvent
data object HandleGracePeriodContactIsp : MainActivityEvent
data object HandleGracePeriodLater : MainActivityEvent

// The consent sheet reports a Boolean with each button (see app.dialogs.ConsentResponseContent).
data class HandleConsentAccept(val consented: Boolean) : MainActivityEvent
data class HandleConsentReject(val isDecline: Boolean) : MainActivityEvent

data object HandleLaliagaDialogOpen : MainActivityEvent
data object HandleLaliagaDialogClose : MainActivityEvent
