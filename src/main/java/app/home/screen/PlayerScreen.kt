/*
 * Lays out the player screen as a navigation host holding the home graph, with overlays and
 * dialogs composed after it in the same scope. Inputs arrive as parameters and state holders, and
 * dialog actions leave through onPlayerEvent or onHomeEvent. The player result decides which error
 * dialog appears, if any. The ISP subscription and safe mode dialogs are called on every
 * composition and receive their visibility flags from the state they read.
 */
package app.home.screen

import activation.HomeEvent
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.IspSubscriptionState
import chrome.ChromeState
import chrome.ScreenEntriesState
import config.NavigationConfig
import dialogs.ErrorDialog
import dialogs.SafeModeDialog
import app.auth.otp.AppNavigator
import overlay.ChromeOverlay
import app.brightcove.model.BcovResult
import app.brightcove.model.ErrorResult
import app.brightcove.model.GeoBlockResult
import position.PositionIndicator
import state.ObservableState
import subscription.IspSubscriptionDialog
import tabs.NavigationItem
import tv.app1001.android.R

@Composable
fun PlayerScreen(
    innerPaddingModifier: PaddingValues,
    navigator: AppNavigator,
    chromeState: ChromeState,
    controlsVisible: Boolean,
    positionVisible: Boolean,
    positionMillis: Long,
    playerState: BcovResult,
    onPlayerEvent: (PlayerEvent) -> Unit,
    onHomeEvent: (HomeEvent) -> Unit,
    currentTab: NavigationItem,
    primaryItems: List<NavigationItem>,
    secondaryItems: List<NavigationItem>,
    navigationConfig: NavigationConfig,
    onTabSelected: (NavigationItem) -> Unit,
    isSignedIn: Boolean,
    userState: ObservableState,
    profileState: ObservableState,
    isKidsProfile: Boolean,
    onOpenRoute: (String) -> Unit,
    onBack: () -> Unit,
    configState: ObservableState,
    startRoute: String,
    specialPages: SpecialPagesEntries,
    menuState: ObservableState,
    selectedTabState: State<*>,
    sessionState: State<*>,
    ispSubscriptionState: State<IspSubscriptionState>,
    context: Context,
    safeModeState: State<SafeModeActivationState>,
) {
    // The inner padding is applied to the navigation host here and passed as raw PaddingValues to
    // the overlay and indicator below, so all three share the same insets.
    val modifier = Modifier.padding(innerPaddingModifier)

    // The start destination must name a route that homeNavGraph declares, or NavHost fails when it
    // builds the graph.
    NavHost(
        navController = navigator.navController,
        startDestination = "navigation_destination",
        modifier = modifier,
    ) {
        // Arguments are passed by position, so their order must stay in step with homeNavGraph's
        // parameter list.
        homeNavGraph(
            currentTab,
            primaryItems,
            secondaryItems,
            navigator,
            navigationConfig,
            onTabSelected,
            isSignedIn,
            userState,
            profileState,
            isKidsProfile,
            onOpenRoute,
            onBack,
            configState,
            startRoute,
            specialPages,
            menuState,
            onHomeEvent,
            selectedTabState,
            sessionState,
        )
    }

    // Only a ScreenEntriesState counts as chrome being present; any other ChromeState passes false
    // to the overlay.
    val chromePresent = chromeState is ScreenEntriesState

    ChromeOverlay(innerPaddingModifier, chromePresent)
    // The indicator gets true only when both flags hold, e.g. controls shown but position hidden
    // gives false.
    PositionIndicator(innerPaddingModifier, controlsVisible && positionVisible, positionMillis)
    // Only the geoblock and error results open a dialog, and both use Retry as the primary action
    // and Close on back, differing only in the message; any other result draws nothing.
    when (playerState) {
        // Keying remember on onPlayerEvent keeps the same lambda instances across recompositions
        // until the callback itself changes.
        GeoBlockResult -> ErrorDialog(
            titleRes = R.string.geoblockContentErrorDescription,
            onPrimary = remember(onPlayerEvent) { { onPlayerEvent(PlayerEvent.Retry) } },
            onBack = remember(onPlayerEvent) { { onPlayerEvent(PlayerEvent.Close) } },
        )
        ErrorResult -> ErrorDialog(
            titleRes = R.string.videoPlayerContentUnavailable,
            onPrimary = remember(onPlayerEvent) { { onPlayerEvent(PlayerEvent.Retry) } },
            onBack = remember(onPlayerEvent) { { onPlayerEvent(PlayerEvent.Close) } },
        )
        else -> Unit
    }

    // Reading the state's value during composition means any change to ispSubscriptionState
    // recomposes this screen and refreshes the dialog's inputs.
    val showIspDialog = ispSubscriptionState.value.showIspDialog
    val ispDialogIspName = ispSubscriptionState.value.ispName
    val ispDialogIsEligiblePremium = ispSubscriptionState.value.isEligibleIspPremium
    val ispDialogSubscriptionPackageCode = ispSubscriptionState.value.ispSubscriptionPackageCode
    // Unlike the dismiss and confirm callbacks, the subscription-opening lambda is created anew on
    // each recomposition and passes the State holders themselves rather than snapshots of their
    // values.
    IspSubscriptionDialog(
        showIspDialog,
        ispDialogIspName,
        remember(onHomeEvent) { { onHomeEvent(HomeEvent.DismissIspDialog) } },
        remember(onHomeEvent) { { onHomeEvent(HomeEvent.ConfirmIspDialog) } },
        { openIspSubscription(navigator, onHomeEvent, context, ispSubscriptionState, sessionState) },
        ispDialogIsEligiblePremium,
        ispDialogSubscriptionPackageCode,
    )

    // Visibility comes only from showSafeModeDialog, and dismiss, retry and exit each send their
    // own HomeEvent.
    val showSafeModeDialog = safeModeState.value.showSafeModeDialog
    SafeModeDialog(
        showSafeModeDialog,
        remember(onHomeEvent) { { onHomeEvent(HomeEvent.DismissSafeModeDialog) } },
        remember(onHomeEvent) { { onHomeEvent(HomeEvent.RetrySafeMode) } },
        remember(onHomeEvent) { { onHomeEvent(HomeEvent.ExitSafeMode) } },
    )
}
