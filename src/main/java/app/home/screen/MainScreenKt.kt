/*
 * Builds the app's main Compose shell. A scaffold holds a bottom bar with the cast mini controller
 * and the menu bar, a subscription floating button, and the nav host as its body. MainScreen
 * collects the auth, subscription, safe-mode and ISP flows into state and derives the shown menus
 * and the selected index from them. It creates one AppState from the scaffold state, bottom sheet
 * navigator, nav controller, tracker, resources and coroutine scope. The subscription effect, menu
 * clicks, incoming intents and the language flag all navigate through that AppState, while cast
 * changes feed a local player state, a bookmark update and a connected banner.
 */
package app.home.screen

import app.auth.otp.AppState
import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.dialogs.ClaimingModalContent
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.insets.ui.BottomNavigation
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import dd.CastConnectedMessage
import dd.IntentHandler
import app.ui.appColors
import app.ui.onBackground
import app.systemui.Dimens
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import l8.AppEventTracker
import lp.CastDelegate
import np.CastConnectionStatus
import np.CastPlayerState
import np.CastState
import app.brightcove.model.CastError
import r7.ConnectionState
import u6.NavigationMenu
import ui.SystemBarsColor

/**
 * A file-level menu entry whose page uses the MORE template; being a top-level val, every use
 * refers to the same instance.
 */
internal val moreMenu = NavigationMenu(
    "more",
    "hamburger",
    Page(template = Page.Template.MORE),
    false,
    false,
    "more"
)

/**
 * A clickable rounded chip with an icon followed by text. The 1.5 dp border and the fill both use
 * the accent color, so the border does not stand out from the surface. The icon has a null content
 * description, leaving the text as its only label.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IconChip(
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier
            .wrapContentSize()
            .border(1.5.dp, appColors().accent, RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        color = appColors().accent
    ) {
        Row {
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Text(text = text)
        }
    }
}

/**
 * Sends Started, then composes nothing more until navigationMenus is non-empty. Everything after
 * that shares the single AppState built below.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun MainScreen(
    eventProcessor: (MainScreenEvent) -> Unit,
    isInitialized: Boolean,
    applicationStatus: ApplicationStatus,
    isSplashVisible: Boolean,
    splashDuration: Long,
    startingNavigationMenu: NavigationMenu,
    navigationMenus: List<NavigationMenu>,
    subNavigationRoutes: List<String>,
    castDelegate: CastDelegate,
    castState: CastState,
    userSubscriptionTypeFlow: StateFlow<PackageType>,
    ispSubscriptionFlow: StateFlow<IspSubscriptionState>,
    intentState: State<Intent?>,
    authStateFlow: StateFlow<AuthState>,
    connectionState: ConnectionState,
    castError: CastError,
    updateCastError: (CastError) -> Unit,
    openPlayer: (String) -> Unit,
    onNewLanguageSet: (String) -> Unit,
    onRetryAppInit: () -> Unit,
    updateBookmark: (String, Long) -> Unit,
    onLaunchCastExpandedView: (Context) -> Unit,
    isLanguageSelected: Boolean,
    isPlayerEnabled: Boolean,
    localeCode: String,
    specialPagesEntries: SpecialPagesEntries,
    safeModeActivationStateFlow: StateFlow<SafeModeActivationState>,
    startSubscriptionFlowEffect: Flow<Unit>,
    showLanguageSelection: Boolean
) {
    SystemBarsColor(
        statusBarColor = appColors().background,
        navigationBarColor = appColors().background
    )
    // Keyed on Unit, so Started is sent once when MainScreen enters composition and not on later
    // recompositions. Because it comes before the early return, it runs even while the menu list
    // is empty.
    LaunchedEffect(Unit) {
        eventProcessor(MainScreenEvent.Started)
    }
    // With no menus there is no scaffold, no cast effects, no intent handling and no ISP dialog.
    // When menus arrive, recomposition gets past this check and builds the rest.
    if (navigationMenus.isEmpty()) return

    val scaffoldState = rememberScaffoldState()
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController()
    val tracker = AppEventTracker
    // Read so that the resources below follow configuration changes.
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    val coroutineScope = rememberCoroutineScope()
    // Recreated only when one of these six keys changes. Otherwise the same instance is reused
    // across recompositions and shared by the nav host, the bottom bar and the intent handler.
    val appState = remember(scaffoldState, bottomSheetNavigator, navController, tracker, resources, coroutineScope) {
        AppState(scaffoldState, bottomSheetNavigator, navController, tracker, resources, coroutineScope)
    }

    // Each collectAsState starts from the StateFlow's current value, so these never start empty;
    // each new value recomposes MainScreen.
    val authState by authStateFlow.collectAsState()
    val userSubscriptionType by userSubscriptionTypeFlow.collectAsState()
    val safeModeActivationState by safeModeActivationStateFlow.collectAsState()
    val ispSubscriptionState by ispSubscriptionFlow.collectAsState()

    // True for any auth state that is not AuthState.LoggedIn; it is recomputed when authState
    // changes.
    val showSubscribeButton by remember(authState) {
        derivedStateOf { authState !is AuthState.LoggedIn }
    }
    // Keeps only the menus whose isAvailableFor accepts the current auth state, and refilters when
    // either the auth state or the menu list changes.
    val availableMenus by remember(authState, navigationMenus) {
        derivedStateOf { navigationMenus.filter { it.isAvailableFor(authState) } }
    }

    // Every emission navigates to the subscription plan route. The collector restarts only when a
    // different Flow instance is passed in.
    LaunchedEffect(startSubscriptionFlowEffect) {
        startSubscriptionFlowEffect.collect {
            appState.navigateTo("subscriptionPlanRoute", false)
        }
    }

    // Local copy of the cast player state, written by the cast effects near the end of MainScreen.
    val castPlayerState = remember { mutableStateOf(CastPlayerState.IDLE) }
    val isCastConnectedMessageVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The starting menu is always kept and is put in front if the auth filter removed it. For
    // example, starting menu S with available [A, B] gives [S, A, B], while available [A, S, B]
    // stays as it is.
    val menus by remember(availableMenus) {
        derivedStateOf {
            if (startingNavigationMenu in availableMenus) availableMenus
            else listOf(startingNavigationMenu) + availableMenus
        }
    }

    val currentBackStackEntry by appState.navController.currentBackStackEntryAsState()
    // Before the nav controller has a destination, the first menu's route stands in, so the first
    // tab counts as selected.
    val currentRoute = currentBackStackEntry?.destination?.route
        ?: menus.firstOrNull()?.route
        ?: "noop"
    // Gives -1 when the current route belongs to no menu. The structural equality policy skips an
    // update when the index comes out the same.
    val selectedMenuIndex by remember(currentBackStackEntry) {
        derivedStateOf(structuralEqualityPolicy()) {
            menus.indexOfFirst { it.route == currentRoute }
        }
    }

    val isFabExpanded = remember { mutableStateOf(true) }
    // Collapses the floating button while the content is scrolled down.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Returning Offset.Zero consumes none of the scroll, so the child scrolls exactly
                // as before. Only the sign of y decides the button, and a y of exactly 0 counts as
                // expanded.
                isFabExpanded.value = available.y >= 0f
                return Offset.Zero
            }
        }
    }

    // The floating button is shown only on a screen that matches a menu (selectedMenuIndex not -1)
    // and only while the user is not logged in.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .nestedScroll(nestedScrollConnection),
        scaffoldState = appState.scaffoldState,
        bottomBar = {
            Column {
                // The mini controller sits above the menu bar in the same bottom bar column.
                CastMiniController(castDelegate, connectionState, applicationStatus, onLaunchCastExpandedView)
                // The menu is reported to eventProcessor before navigating, so the event always
                // comes before the route change.
                BottomNavigationBar(appState, menus) { menu ->
                    eventProcessor(MainScreenEvent.MenuClicked(menu))
                    appState.navigateTo(menu.route, false)
                }
            }
        },
        snackbarHost = { SnackbarHost(it) },
        floatingActionButton = {
            SubscribeButton(
                isVisible = selectedMenuIndex != -1 && showSubscribeButton,
                isExpanded = isFabExpanded.value,
                userSubscriptionType = userSubscriptionType,
                startSubscriptionFlow = { eventProcessor(MainScreenEvent.StartSubscriptionFlow) },
                onShowSafeModeDialog = { eventProcessor(MainScreenEvent.ShowSafeModeDialog) },
                safeModeActivationState = safeModeActivationState
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = false
    ) { padding ->
        MainNavHost(
            padding,
            appState,
            connectionState,
            isInitialized,
            isSplashVisible,
            splashDuration,
            castError,
            updateCastError,
            eventProcessor,
            startingNavigationMenu,
            navigationMenus,
            subNavigationRoutes,
            castDelegate,
            openPlayer,
            isPlayerEnabled,
            userSubscriptionTypeFlow,
            ispSubscriptionFlow,
            isLanguageSelected,
            onNewLanguageSet,
            onRetryAppInit,
            authStateFlow,
            localeCode,
            specialPagesEntries,
            safeModeActivationStateFlow,
            menus,
            userSubscriptionType,
            ispSubscriptionState,
            context,
            safeModeActivationState
        )
    }

    // Receives the latest intent held in intentState together with the shared AppState, so
    // intent-driven navigation uses the same nav controller as the menu bar.
    IntentHandler(intentState.value, appState)

    // The ISP premium claim that HomeViewModel's ISP check opens, with the claim dialog body.
    if (ispSubscriptionState.showIspDialog) {
        // Tapping outside the dialog and the dismiss button both send IspDialogClosed. The dialog
        // goes away only once the incoming state has showIspDialog set to false.
        Dialog(onDismissRequest = { eventProcessor(MainScreenEvent.IspDialogClosed) }) {
            Surface(color = appColors().background) {
                // ClaimingModalContent returns a composable lambda, which is invoked here with the
                // current composer and 0 as its flags argument.
                ClaimingModalContent(
                    ispSubscriptionState.isEligibleIspPremium,
                    ispSubscriptionState.ispSubscriptionPackageCode,
                    ispSubscriptionState.ispName,
                    onClaim = { eventProcessor(MainScreenEvent.IspClaimClicked) },
                    onRemindLater = { eventProcessor(MainScreenEvent.IspRemindMeLater) },
                    onDismiss = { eventProcessor(MainScreenEvent.IspDialogClosed) },
                ).invoke(currentComposer, 0)
            }
        }
    }

    // Copies the remote player state into the local state each time it changes.
    LaunchedEffect(castState.mediaState.playerState) {
        castPlayerState.value = castState.mediaState.playerState
    }
    LaunchedEffect(castState.session) {
        // When the session changes, saves a bookmark for the content it is playing at its
        // approximate stream position. Without a session, a remote media client or media info,
        // nothing is saved.
        val remoteMediaClient = castState.session?.remoteMediaClient ?: return@LaunchedEffect
        val mediaInfo = remoteMediaClient.mediaInfo ?: return@LaunchedEffect
        updateBookmark(mediaInfo.contentId, remoteMediaClient.approximateStreamPosition)
    }
    // Any status other than CONNECTED resets the local player state to IDLE. The reset also runs
    // again when the session or media info changes while not connected.
    LaunchedEffect(castState.connectionStatus, castState.session, castState.mediaState.mediaInfo) {
        if (castState.connectionStatus != CastConnectionStatus.CONNECTED) {
            castPlayerState.value = CastPlayerState.IDLE
        }
    }
    LaunchedEffect(castState.connectionStatus) {
        // Only turns the banner on; the dismiss callback passed to CastConnectedMessage turns it
        // off. Each new change to CONNECTED therefore shows it again.
        if (castState.connectionStatus == CastConnectionStatus.CONNECTED) {
            isCastConnectedMessageVisible.value = true
        }
    }

    CastConnectedMessage(
        isCastConnectedMessageVisible.value,
        Modifier
            .statusBarsPadding()
            .padding(horizontal = Dimens.paddingMedium, vertical = Dimens.paddingLarge),
        { isCastConnectedMessageVisible.value = false }
    )

    // Navigates to language with true each time the flag becomes true. A false value does nothing,
    // and a flag that stays true does not navigate again.
    LaunchedEffect(showLanguageSelection) {
        if (showLanguageSelection) {
            appState.navigateTo("language", true)
        }
    }
}

/**
 * Wraps SubscriptionFab in animated visibility. It fades in while sliding up from one full height
 * below, and fades out while sliding down by its full height.
 */
@Composable
fun SubscribeButton(
    isVisible: Boolean,
    isExpanded: Boolean,
    userSubscriptionType: PackageType,
    startSubscriptionFlow: () -> Unit,
    onShowSafeModeDialog: () -> Unit,
    safeModeActivationState: SafeModeActivationState
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
    ) {
        SubscriptionFab(
            isExpanded,
            userSubscriptionType,
            startSubscriptionFlow,
            safeModeActivationState,
            onShowSafeModeDialog
        )
    }
}

/**
 * Reads the current route and selected index from the nav controller itself rather than taking
 * them from MainScreen. It uses the same fallback to the first menu's route.
 */
@Composable
private fun BottomNavigationBar(
    appState: AppState,
    navigationMenus: List<NavigationMenu>,
    onNavigationMenuClick: (NavigationMenu) -> Unit
) {
    val context = LocalContext.current
    val currentBackStackEntry by appState.navController.currentBackStackEntryAsState()
    val currentRoute = currentBackStackEntry?.destination?.route
        ?: navigationMenus.firstOrNull()?.route
        ?: "noop"
    val selectedIndex by remember(currentBackStackEntry, navigationMenus) {
        derivedStateOf(structuralEqualityPolicy()) {
            navigationMenus.indexOfFirst { it.route == currentRoute }
        }
    }
    // The check is remembered per route, so each item is compared against the latest route.
    val isSelected = remember(currentRoute) {
        { menu: NavigationMenu -> menu.route == currentRoute }
    }
    // The bar is only shown on screens that belong to one of the menus.
    if (selectedIndex != -1) {
        BottomNavigation(
            modifier = Modifier,
            backgroundColor = appColors().background,
            contentColor = appColors().onBackground
        ) {
            // Items appear in list order. Each label is the lambda from MenuTitleComposable,
            // invoked with the current composer.
            navigationMenus.forEach { menu ->
                BottomNavigationItem(
                    selected = isSelected(menu),
                    onClick = { onNavigationMenuClick(menu) },
                    icon = { NavigationMenuIcon(menu, context) },
                    label = { MenuTitleComposable(menu).invoke(currentComposer, 0) }
                )
            }
        }
    }
}
