package activation

import app1001.common.domain.model.Media
import app1001.common.domain.model.device.AppInfo
import app1001.common.domain.model.isp.ContentProviderMetadata
import destination.HomeDestination

/**
 * What the home screen and the main activity send to HomeViewModel.onEvent. The main activity's
 * own events ([MainActivityEvent], e.g. LogAppLaunch) are home events too, so the activity can
 * hand them to the same entry point.
 */
sealed interface HomeEvent {
    // Playback progress of the current media, in milliseconds.
    data class UpdateWatchProgress(val position: Long, val duration: Long) : HomeEvent
    data class MediaClicked(val media: Media) : HomeEvent
    data class OpenMedia(val media: Media) : HomeEvent
    data class DestinationChanged(val destination: HomeDestination) : HomeEvent
    data class UpdateLoginRequired(val loginRequired: Boolean, val isVod: Boolean) : HomeEvent
    data class LoginDialogDismissed(val loggedIn: Boolean) : HomeEvent
    data class AppInfoLoaded(val appInfo: AppInfo) : HomeEvent
    data class ContentProviderDetected(val metadata: ContentProviderMetadata) : HomeEvent
    data class MessageActionClicked(val accepted: Boolean) : HomeEvent
    // A click on a top navigation menu entry, for analytics.
    data class TrackClick(val menu: u6.NavigationMenu) : HomeEvent
    data class SetOverlayVisible(val visible: Boolean) : HomeEvent
    data class PinSubmitted(val pin: String) : HomeEvent
    data class StartWatchingLiga(val media: Media) : HomeEvent
    // declined tells the decline button apart from closing the popup.
    data class CloseLigaPopup(val declined: Boolean) : HomeEvent

    data object RetryClicked : HomeEvent
    data object RefreshContent : HomeEvent
    data object RefreshUser : HomeEvent
    data object RefreshSubscription : HomeEvent
    data object PackagesChanged : HomeEvent
    data object SyncUserData : HomeEvent
    data object Logout : HomeEvent
    data object SearchStarted : HomeEvent
    data object DismissOnboarding : HomeEvent

    data object MessageConfirmed : HomeEvent
    data object MessageDismissed : HomeEvent

    // ISP partner content (OSN+, TOD) and ISP premium claim
    data object ConfirmOsnActivation : HomeEvent
    data object CancelOsnActivation : HomeEvent
    data object ConfirmTodActivation : HomeEvent
    data object CancelTodActivation : HomeEvent
    data object DismissTodContentDialog : HomeEvent
    data object DismissIspActivation : HomeEvent
    data object RetryIspActivation : HomeEvent
    data object ShowIspActivationSuccess : HomeEvent
    data object ClaimIspSubscription : HomeEvent
    data object ExitIspClaim : HomeEvent
    data object OpenPartnerApp : HomeEvent
    data object DismissIspSubscriptionError : HomeEvent
    data object DismissIspDialog : HomeEvent
    data object ConfirmIspDialog : HomeEvent
    data object RenewIspClicked : HomeEvent
    data object GracePeriodClicked : HomeEvent

    // Family (safe) mode
    data object EnterFamilyMode : HomeEvent
    data object ExitFamilyMode : HomeEvent
    data object FamilyModeEnabled : HomeEvent
    data object SafeModeChanged : HomeEvent
    data object DismissSafeModeDialog : HomeEvent
    data object RetrySafeMode : HomeEvent
    data object ExitSafeMode : HomeEvent
}
