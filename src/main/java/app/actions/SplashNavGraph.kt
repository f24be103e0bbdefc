// app.actions.splashNavGraph / SplashLogo / ActivationErrorContent: the graph of the main activity's NavHost
// ("splash", nested "main" from "main_destination", "init-error?status={applicationStatus}") and the splash and
// activation-error overlays of SplashScreenContent.
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import activation.HomeEvent
import activation.MainActivityEvent
import activation.MainActivityState
import app.ui.status.StatusScreen
import app1001.common.domain.model.cms.ApplicationStatus
import mobile.app.Mobile1001Activity
import theme.appColors
import tv.app1001.android.R
import u6.AppSettings

const val SPLASH_ROUTE = "splash"
const val MAIN_ROUTE = "main"
const val MAIN_DESTINATION = "main_destination"
const val INIT_ERROR_ROUTE = "init-error?status={applicationStatus}"

fun initErrorRoute(status: ApplicationStatus) = "init-error?status=${status.name}"

/**
 * Registers the start graph. The splash waits for the configuration load of the view model, then
 * goes to "main" (status ACTIVE) or to the init-error screen of the status (offline, maintenance,
 * geo-block, sideload, error, VPN), leaving the splash off the back stack.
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
        Box(Modifier.fillMaxSize().background(appColors().background))
        val target = when {
            configuration.blockVpnConnections -> initErrorRoute(ApplicationStatus.VPN_CONNECTED)
            configuration.status == ApplicationStatus.NO_OP -> null
            configuration.status == ApplicationStatus.ACTIVE -> MAIN_ROUTE
            else -> initErrorRoute(configuration.status)
        }
        LaunchedEffect(target) {
            if (target != null) {
                navController.navigate(target) { popUpTo(SPLASH_ROUTE) { inclusive = true } }
            }
        }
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
        StatusScreen(status) { activity.viewModel.onEvent(HomeEvent.RetryClicked) }
        // A retry that succeeds brings the status to ACTIVE: on to the main graph.
        LaunchedEffect(configuration.status, configuration.blockVpnConnections) {
            if (configuration.status == ApplicationStatus.ACTIVE && !configuration.blockVpnConnections) {
                navController.navigate(MAIN_ROUTE) { popUpTo(INIT_ERROR_ROUTE) { inclusive = true } }
            }
        }
    }
}

/** The home screen: the page of the selected top-navigation item with the navigation menu below. */
@Composable
fun MainDestination(activity: Mobile1001Activity) {
    val configuration by activity.viewModel.configurationState.collectAsState()
    val items = configuration.navigationItems
    val startIndex = items.indexOfFirst { it.page.id == configuration.startingPageId }.coerceAtLeast(0)
    var selected by remember(items) { mutableIntStateOf(startIndex) }
    Scaffold(
        bottomBar = {
            NavigationBar {
                items.forEachIndexed { index, item ->
                    NavigationBarItem(
                        selected = index == selected,
                        onClick = { selected = index },
                        icon = {},
                        label = { Text(item.page.title) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            items.getOrNull(selected)?.let { Text(it.page.title) }
        }
    }
}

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
