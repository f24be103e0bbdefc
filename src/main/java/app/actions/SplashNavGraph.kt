// app.actions.splashNavGraph / SplashLogo / ActivationErrorContent: the graph of the main activity's NavHost
// ("splash", nested "main" from "main_destination", "init-error?status={applicationStatus}") and the splash and
// activation-error overlays of SplashScreenContent.
package app.actions

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import activation.OnSplashScreenCompleted
import kotlinx.coroutines.delay
import activation.LogMainScreenEvent
import activation.OnShowSafeModeDialog
import activation.ActivateViaIspClicked
import activation.LogSuperCellExitDialog
import activation.LogSuperCellGoToApp
import activation.OnDismissSuperCellDialogClicked
import activation.OnSuperCellRemindMeLaterDialog
import activation.StartSubscriptionFlow
import activation.UpdateBookmark
import androidx.compose.runtime.mutableStateOf
import app.brightcove.model.CastError
import app.brightcove.model.NoErrorResult
import app.home.screen.MainScreen
import app.home.screen.MainScreenEvent
import java.util.Locale
import timber.log.Timber
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import app.splash.SplashViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import activation.HomeEvent
import activation.MainActivityEvent
import activation.MainActivityState
import activation.OnOnboardingCompleted
import app.onboarding.OnBoardingScreen
import app.ui.status.ForceUpdateDialog
import connectivity.OfflineBanner
import connectivity.VpnBanner
import network.NoNetwork
import app.ui.status.StatusScreen
import launcher.openUrl
import app1001.common.domain.model.cms.ApplicationStatus
import mobile.app.Mobile1001Activity
import theme.appColors
import tv.app1001.android.R
import u6.AppSettings

const val SPLASH_ROUTE = "splash"
const val MAIN_ROUTE = "main"
const val MAIN_DESTINATION = "main_destination"
const val ONBOARDING_ROUTE = "on_boarding"
const val INIT_ERROR_ROUTE = "init-error?status={applicationStatus}"

fun initErrorRoute(status: ApplicationStatus) = "init-error?status=${status.name}"

/**
 * Registers the start graph. The splash waits for the configuration load of the view model, then
 * goes to "main" (status ACTIVE; first "on_boarding" when the view model says onboarding is due)
 * or to the init-error screen of the status (offline, maintenance, geo-block, sideload, error,
 * VPN), leaving the splash off the back stack.
 */
fun NavGraphBuilder.splashNavGraph(
    activity: Mobile1001Activity,
    authenticationState: State<*>,
    loginFlowState: MutableState<*>,
    eventCallback: (MainActivityEvent) -> Unit,
    mainActivityState: State<MainActivityState>,
    navController: NavHostController,
) {
    composable(SPLASH_ROUTE) {
        val configuration by activity.viewModel.configurationState.collectAsState()
        // The splash view model (the factory's index 16, kept by the activity): once built it runs the
        // start's account check (IntroLoader), which signs in an email user of an earlier version. Built once the
        // configuration (the middleware's address) is loaded.
        if (configuration.status == ApplicationStatus.ACTIVE) {
            viewModel(activity) {
                val registry = activity.generatedComponent() as ProviderRegistry
                ViewModelComponent(registry.providers, registry.coreModule, createSavedStateHandle()).provider16.get() as SplashViewModel
            }
        }
        val shownAt = remember { SystemClock.uptimeMillis() }
        Box(Modifier.fillMaxSize().background(appColors().background))
        val target = when {
            configuration.blockVpnConnections -> initErrorRoute(ApplicationStatus.VPN_CONNECTED)
            configuration.status == ApplicationStatus.NO_OP -> null
            configuration.status == ApplicationStatus.ACTIVE ->
                if (activity.viewModel.state.value.showOnboarding) ONBOARDING_ROUTE else MAIN_ROUTE
            else -> initErrorRoute(configuration.status)
        }
        LaunchedEffect(target) {
            if (target != null) {
                // The splash shows at least SPLASH_DURATION_MILLIS from its first composition.
                delay((SPLASH_DURATION_MILLIS - (SystemClock.uptimeMillis() - shownAt)).coerceAtLeast(0L))
                // Only from the splash: it stays composed while its exit runs, and a target that changes then
                // (onboarding done) must not open the main graph a second time.
                if (navController.currentDestination?.route != SPLASH_ROUTE) return@LaunchedEffect
                eventCallback(OnSplashScreenCompleted.INSTANCE)
                navController.navigate(target) { popUpTo(SPLASH_ROUTE) { inclusive = true } }
            }
        }
    }
    composable(ONBOARDING_ROUTE) { entry ->
        // Either choice marks the onboarding seen (OnOnboardingCompleted -> HomeEvent.DismissOnboarding,
        // which saves the flag) and goes on to the main graph; "see the plans" also starts the
        // subscription flow.
        val screen = remember {
            val done = { seePlans: Boolean ->
                activity.viewModel.handle(OnOnboardingCompleted.INSTANCE)
                if (seePlans) activity.viewModel.onEvent(StartSubscriptionFlow.INSTANCE)
                navController.navigate(MAIN_ROUTE) { popUpTo(ONBOARDING_ROUTE) { inclusive = true } }
            }
            OnBoardingScreen(firstAction = { done(true) }, secondAction = { done(false) }, kind = 0)
        }
        screen.content(entry)
    }
    navigation(startDestination = MAIN_DESTINATION, route = MAIN_ROUTE) {
        composable(MAIN_DESTINATION) { MainDestination(activity) }
    }
    composable(
        INIT_ERROR_ROUTE,
        arguments = listOf(navArgument("applicationStatus") { type = NavType.StringType; nullable = true }),
    ) { entry ->
        val status = entry.arguments?.getString("applicationStatus")
            ?.let { name -> ApplicationStatus.entries.firstOrNull { it.name == name } }
            ?: ApplicationStatus.ERROR
        val configuration by activity.viewModel.configurationState.collectAsState()
        // ActivityActionHandler kind 1: the status job starts again; a sideloaded app goes on where the CMS lets its
        // message be dismissed (androidSideloadMessageDismissible).
        StatusScreen(status) {
            if (status != ApplicationStatus.SIDELOADED || configuration.sideLoadDialogDismissible) ActivityActionHandler(activity, 1)(status as Object)
        }
        // A retry that succeeds brings the status to ACTIVE: on to the main graph.
        LaunchedEffect(configuration.status, configuration.blockVpnConnections) {
            if (configuration.status == ApplicationStatus.ACTIVE && !configuration.blockVpnConnections) {
                navController.navigate(MAIN_ROUTE) { popUpTo(INIT_ERROR_ROUTE) { inclusive = true } }
            }
        }
    }
}

/**
 * The home screen: app.home.screen.MainScreen (menu bar, pages, cast controller, subscribe button)
 * fed from the view model of the activity.
 */
@Composable
fun MainDestination(activity: Mobile1001Activity) {
    val viewModel = activity.viewModel
    val configuration by viewModel.configurationState.collectAsState()
    val uiState by viewModel.state.collectAsState()
    val startingItem = configuration.startingItem ?: return
    val castDelegate = activity.castDelegate
    val castState by castDelegate.castState.collectAsState()
    val connectionState by viewModel.connectivityManager.connectionStatus
        .collectAsState(initial = viewModel.connectivityManager.getStatus())
    val intentState = activity.pendingIntents.collectAsState()
    var castError by remember { mutableStateOf<CastError>(NoErrorResult.INSTANCE) }
    // The installed version is checked against the configured minimum once the app is ACTIVE.
    LaunchedEffect(configuration.status) {
        val appInfo = activity.appInfoOrNull()
        if (configuration.status == ApplicationStatus.ACTIVE && appInfo != null) {
            viewModel.onEvent(HomeEvent.AppInfoLoaded(appInfo))
        }
    }
    val updateRequired by viewModel.updateRequired.collectAsState()
    if (updateRequired) {
        ForceUpdateDialog { activity.openUrl(configuration.storeUrl) }
    }
    val startSubscriptionFlow = activity.startSubscriptionFlow
    // Checked again whenever the network changes (a VPN comes and goes with its network).
    val isVpnConnected = remember(connectionState) { viewModel.vpnDetector.isVpnConnected() }
    Box(Modifier.fillMaxSize()) {
        MainScreen(
            eventProcessor = { event ->
                when (event) {
                    MainScreenEvent.Started -> viewModel.onEvent(LogMainScreenEvent.INSTANCE)
                    MainScreenEvent.StartSubscriptionFlow -> {
                        viewModel.onEvent(StartSubscriptionFlow.INSTANCE)
                        startSubscriptionFlow.tryEmit(Unit)
                    }
                    MainScreenEvent.ShowSafeModeDialog -> viewModel.onEvent(OnShowSafeModeDialog.INSTANCE)
                    // An eligible ISP user claims the package; any other goes to the ISP's own activation.
                    MainScreenEvent.IspClaimClicked -> if (viewModel.ispSubscriptionState.value.isEligibleIspPremium) {
                        viewModel.onEvent(HomeEvent.ClaimIspSubscription)
                    } else {
                        viewModel.onEvent(LogSuperCellGoToApp.INSTANCE)
                        viewModel.onEvent(ActivateViaIspClicked.INSTANCE)
                    }
                    MainScreenEvent.IspRemindMeLater -> viewModel.onEvent(OnSuperCellRemindMeLaterDialog.INSTANCE)
                    MainScreenEvent.IspDialogClosed -> {
                        viewModel.onEvent(LogSuperCellExitDialog.INSTANCE)
                        viewModel.onEvent(OnDismissSuperCellDialogClicked.INSTANCE)
                    }
                    is MainScreenEvent.MenuClicked -> viewModel.onEvent(HomeEvent.TrackClick(event.menu))
                }
            },
            isInitialized = configuration.status == ApplicationStatus.ACTIVE,
            applicationStatus = configuration.status,
            isSplashVisible = !uiState.isSplashCompleteWithDelay,
            splashDuration = SPLASH_DURATION_MILLIS,
            startingNavigationMenu = startingItem,
            navigationMenus = configuration.navigationItems,
            subNavigationRoutes = configuration.subNavigationItems.map { it.route },
            castDelegate = castDelegate,
            castState = castState,
            userSubscriptionTypeFlow = viewModel.packageType,
            ispSubscriptionFlow = viewModel.ispSubscriptionState,
            intentState = intentState,
            authStateFlow = viewModel.authState,
            connectionState = connectionState,
            castError = castError,
            updateCastError = { castError = it },
            openPlayer = { assetId -> Timber.d("open player %s", assetId) },
            onNewLanguageSet = { viewModel.onEvent(HomeEvent.RefreshContent) },
            onRetryAppInit = ReloadConfigurationAction(viewModel),
            updateBookmark = { _, position -> viewModel.onEvent(UpdateBookmark(position, 0L)) },
            onLaunchCastExpandedView = { context ->
                // ActivityActionHandler kind 0: the asset of the media being cast goes along.
                ActivityActionHandler(activity, 0)(Intent().setClassName(context, "mobile.app.ui.cast.AlsharCastExpandedActivity") as Object)
            },
            isLanguageSelected = true,
            isPlayerEnabled = true,
            localeCode = Locale.getDefault().language,
            specialPagesEntries = configuration.specialPagesEntries,
            safeModeActivationStateFlow = viewModel.safeModeState,
            startSubscriptionFlowEffect = startSubscriptionFlow,
            showLanguageSelection = false,
        )
        Column(Modifier.align(Alignment.BottomCenter).padding(bottom = 56.dp)) {
            OfflineBanner(connected = connectionState !is NoNetwork)
            VpnBanner(isVpnConnected, configuration.vpnErrorBarDisableAfter)
        }
    }
}

/**
 * Opens the player for [media] (the Media that AppNavigator.playAsset builds for a tapped movie or episode):
 * PlayerActivity with the media under KEY_ARG_MEDIA, which its view model reads from the saved state.
 */
fun Context.openPlayer(media: Any?) {
    val intent = Intent(this, mobile.feature.player.brightcove.PlayerActivity::class.java)
        .putExtra("KEY_ARG_MEDIA", media as app1001.common.domain.model.Media)
    startActivity(intent)
}

// How long the splash stays up at least.
const val SPLASH_DURATION_MILLIS = 2_000L

/** The splash overlay: the app logo centred on the theme's background. */
@Composable
fun SplashLogo(activity: Mobile1001Activity, settingsState: State<AppSettings>) {
    Box(
        Modifier.fillMaxSize().background(settingsState.value.theme.background),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.logo_1001),
            contentDescription = null,
            modifier = Modifier.width(160.dp),
        )
    }
}

/** Shown over everything when an ISP activation failed: retry goes back through the activity events. */
@Composable
fun ActivationErrorContent(eventCallback: (MainActivityEvent) -> Unit) {
    Column(
        Modifier.fillMaxSize().background(appColors().background).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.unknown_error), color = appColors().text)
        Text(stringResource(R.string.unknown_error_description), color = appColors().text)
        Button(onClick = { eventCallback(activation.HandleDialogAction) }) { Text(stringResource(R.string.close)) }
    }
}
