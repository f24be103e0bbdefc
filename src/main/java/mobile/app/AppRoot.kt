// mobile.app: the compose root of Mobile1001Activity (App) and the small helpers its setContent call uses
// (NoopAction, lambdaOf, alignInTablet, DesignDefaults).
package mobile.app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.actions.SPLASH_ROUTE
import app.actions.IspEffectCollectJob
import app.actions.ActivityFlowCollectJob
import activation.HomeUiState
import activation.MainActivityState
import app.actions.SplashScreenContent
import u6.AppSettings

/**
 * A destination handed to [App] wrapped in a provider: invoking it yields the destination. The
 * activity wraps every destination that is not one already.
 */
class NoopAction<T>(private val provider: () -> T) : () -> T {
    override fun invoke(): T = provider()
}

/** The block itself, typed as a provider (reads as `lambdaOf { value }` at the call sites). */
fun <T> lambdaOf(block: () -> T): () -> T = block

/** Fixed sizes of the design. */
object DesignDefaults {
    // Width of the phone layout; on tablets the content keeps this width, centred.
    val MOBILE_WIDTH: Dp = 480.dp

    // Smallest screen width (dp) from which the device counts as a tablet.
    const val TABLET_MIN_WIDTH_DP: Int = 600
}

/**
 * On phones [mobile] as it is; on tablets (smallest width >= 600dp) [mobile] narrowed by
 * [tabletModifier] and centred horizontally in this box.
 */
@Composable
fun BoxScope.alignInTablet(mobile: Modifier, tabletModifier: () -> Modifier): Modifier {
    val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= DesignDefaults.TABLET_MIN_WIDTH_DP
    return if (isTablet) mobile.then(tabletModifier()).align(Alignment.TopCenter) else mobile
}

/**
 * The compose root: the activity's view model state collected into the states that
 * SplashScreenContent (navigation host from "splash", splash overlay, dialogs) draws.
 * @param screenProvider wraps a destination into the provider form the host works with
 * @param analytics the hosting activity (its view model and finish() for the exit dialog)
 * @param align places the content box inside the root box (centred phone width on tablets)
 */
@Composable
fun App(
    screenProvider: (Any) -> NoopAction<*>,
    analytics: Mobile1001Activity,
    align: @Composable (Modifier, BoxScope) -> Modifier,
) {
    val viewModel = analytics.viewModel
    val navController = rememberNavController()
    val configuration = viewModel.configurationState.collectAsState()
    val uiState = viewModel.state.collectAsState()
    val settingsState = remember { derivedStateOf { AppSettings.fromPalette(configuration.value.colorPalette) } }
    val mainActivityState = remember { derivedStateOf { uiState.value.toMainActivityState() } }
    val authState = viewModel.authState.collectAsState()
    val loginFlowState = analytics.loginFlowState
    // The splash overlay stays up while the graph is at (or not yet past) its "splash" start.
    val currentEntry = navController.currentBackStackEntryAsState()
    val splashVisible = remember {
        derivedStateOf { currentEntry.value?.destination?.route.let { it == null || it == SPLASH_ROUTE } }
    }
    val activationState = viewModel.ispActivationState.collectAsState()
    val packageTypeState = viewModel.packageType.collectAsState()
    val isDialogDisplayed = remember { derivedStateOf { uiState.value.isAppLoading } }
    val messageDialogState = viewModel.messageDialogState.collectAsState()
    val exitDialogState = remember { mutableStateOf(false) }
    val safeModeState = viewModel.safeModeState.collectAsState()
    val subscriptionState = viewModel.subscription.collectAsState()
    val destination by viewModel.destination.collectAsState()
    // The current destination in the provider form; read so the root recomposes on a change.
    remember(destination) { screenProvider(destination) }
    // The view model's partner activation effects open the partner's link or app.
    LaunchedEffect(viewModel) { IspEffectCollectJob(analytics, activationState).collect(this) }
    // Its one-off events (play, paywall, subscription flow, sign-in) reach their consumers through the activity.
    LaunchedEffect(viewModel) { ActivityFlowCollectJob(analytics).collect() }

    Box(Modifier.fillMaxSize()) {
        Box(align(Modifier.fillMaxSize(), this)) {
            SplashScreenContent(
                settingsState = settingsState,
                navController = navController,
                eventCallback = viewModel::processEvent,
                mainActivityState = mainActivityState,
                activity = analytics,
                authenticationState = authState,
                loginFlowState = loginFlowState,
                splashVisible = splashVisible,
                activationState = activationState,
                packageTypeState = packageTypeState,
                isDialogDisplayedState = isDialogDisplayed,
                messageDialogState = messageDialogState,
                exitDialogState = exitDialogState,
                safeModeActivationState = safeModeState,
                subscriptionState = subscriptionState,
            )
        }
    }
}

// HomeUiState holds the fields of MainActivityState in the same order (see HomeUiState).
private fun HomeUiState.toMainActivityState(): MainActivityState = MainActivityState(
    gracePeriodStatus, ispName, imageResizerServiceUrl, isAppLoading, loginRequired, isVod, publicId,
    showConsentUserDialog, userConsentStatus, tempMediaForConsent, expiredTime, showLigaPopup,
    isSplashCompleteWithDelay, showOnboarding,
)
