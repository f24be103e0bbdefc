// app.home.screen: the pieces the main screen draws around its pages: the cast mini controller, the subscribe
// button, the menu icons, the menu availability rule and the nav host of the menu pages.
package app.home.screen

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.openPlayer
import app.actions.InjectableActivity
import app.actions.ProviderRegistry
import app.actions.ProviderFactoryG
import app.signin.SignInPage
import app.signin.SignInRoute
import app.profile.ProfilePage
import app.profile.ProfileRoute
import app.auth.AssetRepository
import app.content2.EpisodeUseCase
import app.cms.domain.PageRequest
import app.container.ContainerScreen
import app.container.ContainerViewModel
import app.container.ErrorState
import app.search.SearchRoute
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.Container
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.auth.otp.AppNavigator
import app.auth.otp.AppState
import snackbar.SnackbarManager
import app.brightcove.model.CastError
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.SpecialPagesEntries
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import com.google.android.gms.cast.MediaMetadata
import kotlinx.coroutines.flow.StateFlow
import lp.CastDelegate
import np.CastConnectionStatus
import r7.ConnectionState
import theme.appColors
import tv.app1001.android.R
import u6.NavigationMenu

/**
 * A menu item is shown when its page needs no login or the user is logged in, and it is not one
 * that hides for logged-in users while the user is logged in.
 */
fun NavigationMenu.isAvailableFor(authState: AuthState): Boolean {
    val loggedIn = authState.isLoggedIn()
    return (!requireAuthentication || loggedIn) && !(hiddenWhenUserAuthenticated && loggedIn)
}

/** The icon of a menu item: the drawable named by the CMS icon, else the placeholder icon. */
@Composable
fun NavigationMenuIcon(menu: NavigationMenu, context: Context) {
    val id = context.resources.getIdentifier(menu.icon, "drawable", context.packageName)
    Icon(
        painter = painterResource(if (id != 0) id else R.drawable.icon_placeholder),
        contentDescription = menu.menuTitle,
    )
}

/** The media playing on the connected Cast device; a tap opens the expanded controller. */
@Composable
fun CastMiniController(
    castDelegate: CastDelegate,
    connectionState: ConnectionState,
    applicationStatus: ApplicationStatus,
    onLaunchCastExpandedView: (Context) -> Unit,
) {
    val castState by castDelegate.castState.collectAsState()
    val mediaInfo = castState.mediaState.mediaInfo
    if (castState.connectionStatus != CastConnectionStatus.CONNECTED || mediaInfo == null) return
    if (applicationStatus == ApplicationStatus.OFFLINE || connectionState is network.NoNetwork) return
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().clickable { onLaunchCastExpandedView(context) }.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(mediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE) ?: "", color = appColors().text)
    }
}

/**
 * The subscribe button; in safe mode it asks about safe mode first. Expanded it is an IconChip (the
 * crown and "Subscribe", as its top bar's subscribe action draws them); collapsed it shows the icon only.
 */
@Composable
fun SubscriptionFab(
    isExpanded: Boolean,
    userSubscriptionType: PackageType,
    startSubscriptionFlow: () -> Unit,
    safeModeActivationState: SafeModeActivationState,
    onShowSafeModeDialog: () -> Unit,
) {
    val onClick = if (safeModeActivationState.activateSafeMode) onShowSafeModeDialog else startSubscriptionFlow
    if (isExpanded) return IconChip(stringResource(R.string.subscribe), R.drawable.premium_crown, onClick)
    FloatingActionButton(onClick = onClick, backgroundColor = appColors().accent) {
        Icon(painterResource(R.drawable.premium_crown), contentDescription = userSubscriptionType.name)
    }
}

/** The pages of the menu, each under its route; the graph opens at the starting menu. */
@Composable
fun MainNavHost(
    padding: PaddingValues,
    appState: AppState,
    connectionState: ConnectionState,
    isInitialized: Boolean,
    isSplashVisible: Boolean,
    splashDuration: Long,
    castError: CastError,
    updateCastError: (CastError) -> Unit,
    eventProcessor: (MainScreenEvent) -> Unit,
    startingNavigationMenu: NavigationMenu,
    navigationMenus: List<NavigationMenu>,
    subNavigationRoutes: List<String>,
    castDelegate: CastDelegate,
    openPlayer: (String) -> Unit,
    isPlayerEnabled: Boolean,
    userSubscriptionTypeFlow: StateFlow<PackageType>,
    ispSubscriptionFlow: StateFlow<IspSubscriptionState>,
    isLanguageSelected: Boolean,
    onNewLanguageSet: (String) -> Unit,
    onRetryAppInit: () -> Unit,
    authStateFlow: StateFlow<AuthState>,
    localeCode: String,
    specialPagesEntries: SpecialPagesEntries,
    safeModeActivationStateFlow: StateFlow<SafeModeActivationState>,
    menus: List<NavigationMenu>,
    userSubscriptionType: PackageType,
    ispSubscriptionState: IspSubscriptionState,
    context: Context,
    safeModeActivationState: SafeModeActivationState,
) {
    val pages = (listOf(startingNavigationMenu) + navigationMenus + moreMenu)
        .filter { it.route.isNotEmpty() && it.route != SignInRoute.route && it.route != ProfileRoute.route }
        .distinctBy { it.route }
    // A tapped asset opens its detail route, as AppNavigator does it.
    @OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
    val navigator = remember(appState) {
        AppNavigator(appState.scaffoldState, appState.bottomSheetNavigator, appState.navController, SnackbarManager(),
            appState.resources, appState.coroutineScope)
    }
    // A tapped media plays through the home view model's checks (CheckSubscriptionStatusAndNavigate -> MediaClicked:
    // family mode, sign-in, entitlement, consent, paywall); what may play comes back as PlayMedia (ActivityEventCollector).
    val activity = context.componentActivity() as? mobile.app.Mobile1001Activity
    val play: (Asset) -> Unit = { asset ->
        AppNavigator.playAsset(asset) { activity?.viewModel?.handle(activation.CheckSubscriptionStatusAndNavigate(it as app1001.common.domain.model.Media)) }
    }
    // The view model's login flow (the login prompt's confirm) opens the sign-in, once.
    val loginFlow = activity?.loginFlowState?.value as? activation.LoginFlow
    LaunchedEffect(loginFlow) {
        if (loginFlow == null) return@LaunchedEffect
        activity?.loginFlowState?.value = null
        appState.navController.navigate(SignInRoute.createRoute(loginFlow.assetId, false, loginFlow.backToContentDetails))
    }
    NavHost(appState.navController, startDestination = startingNavigationMenu.route, modifier = Modifier.padding(padding)) {
        // Deep links (app1001://movie/<id>, https://<any host>/movie/<id>) as the route objects build theirs.
        composable(MOVIE_ROUTE, listOf(navArgument("autoPlay") { type = NavType.BoolType; defaultValue = false }),
            app.shared.SharedHelpers.buildRouteLinks(MOVIE_ROUTE)) { entry ->
            MovieDetailPage(entry, userSubscriptionType, castDelegate.castState,
                onSubscribeClick = { eventProcessor(MainScreenEvent.StartSubscriptionFlow) },
                onLoginClick = { appState.navController.navigate(SignInRoute.createRoute()) },
                openDetails = navigator::navigateToAsset,
            ) { appState.navController.popBackStack() }
        }
        // A tapped series: its seasons and episodes through the show detail view model and screen.
        composable(series.SeriesRoute.route, series.SeriesRoute.arguments,
            app.shared.SharedHelpers.buildRouteLinks(series.SeriesRoute.route)) { entry ->
            ShowDetailPage(entry, userSubscriptionType, castDelegate.castState,
                onSubscribeClick = { eventProcessor(MainScreenEvent.StartSubscriptionFlow) },
                onLoginClick = { appState.navController.navigate(SignInRoute.createRoute()) },
            ) { appState.navController.popBackStack() }
        }
        // A container's "See all": the category listing.
        composable(category.ViewAllRoute.route, category.ViewAllRoute.arguments) { entry ->
            ViewAllPage(entry, userSubscriptionType, navigator::navigateToAsset, play) { appState.navController.popBackStack() }
        }
        // A Category asset (AppNavigator.navigateToAsset): the category view model's listing.
        composable(app.category.CategoryRoute.route, app.category.CategoryRoute.arguments) { entry ->
            app.category.CategoryPage(entry, userSubscriptionType, navigator::navigateToAsset) { appState.navController.popBackStack() }
        }
        pages.forEach { menu ->
            composable(menu.route) {
                // A modular CMS page shows its containers; the other templates show their title and text.
                if (menu.page.template == Page.Template.MODULAR) {
                    ContainerPage(
                        menu = menu,
                        localeCode = localeCode,
                        openDetails = navigator::navigateToAsset,
                        onSubscribeClick = { eventProcessor(MainScreenEvent.StartSubscriptionFlow) },
                        onSeeAll = NavigationAction(navigator, 1)::invoke,
                        onPlay = play,
                    )
                } else if (menu.page.template == Page.Template.SEARCH) {
                    // The search page: the search screen; a picked hit plays, as on the other pages.
                    SearchRoute(onNavUp = { appState.navController.popBackStack() }, onItemClick = { (it as? Asset)?.let(play) })
                } else if (menu.page.template == Page.Template.MORE_SETTINGS || menu.page.template == Page.Template.MORE) {
                    // The More page: MoreScreen; the menus past the tab bar are listed on it.
                    app.feed.MorePage(safeModeActivationStateFlow, menus.drop(5), authStateFlow, appState.navController,
                        onLogoutSuccess = navigator::popBackStackIfDeep) { eventProcessor(MainScreenEvent.ShowSafeModeDialog) }
                } else if (menu.page.template == Page.Template.MY_CONTENT) {
                    // The user's list (favourites): the my-content view model.
                    MyContentPage(menu, navigator::navigateToAsset)
                } else if (menu.page.template == Page.Template.EPG) {
                    // The TV guide: the channels and their programs; a tapped program opens its page (ProgramRoute).
                    val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
                    app.epg.EpgPage(registry, menu.menuTitle, navigator::navigateToAsset)
                } else if (menu.page.template == Page.Template.DOWNLOADS) {
                    // The downloads on this device: the downloads view model and rows.
                    app.downloads.DownloadsPage(LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry, context::openPlayer)
                } else {
                    MenuPage(menu)
                }
            }
        }
        // Home's Subscribe (StartSubscriptionFlow) opens the plans page; its sign-in step comes back to it. A user paid on
        // arrival (More's "My subscriptions") sees the subscription plan page: an ISP subscription's details, else the plans.
        composable("subscriptionPlanRoute") {
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            val plans = @Composable { app.subscription3.SubscriptionPlansPage(registry, { appState.navController.navigate("voucher_screen") }) { appState.navController.navigate(SignInRoute.createRoute()) } }
            if (remember { !userSubscriptionType.isFree() }) app.subscription2.SubscriptionPlanPage(registry, plans) else plans()
        }
        // More's "My subscriptions": the user's subscription, or the plans and the voucher page.
        composable("manage_subscription") {
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            subscription.manage.ManageSubscriptionPage(registry, { appState.navController.popBackStack() }, { appState.navController.navigate("subscriptionPlanRoute") }) {
                appState.navController.navigate("voucher_screen")
            }
        }
        // The plans page's "Redeem voucher" option: the voucher page; closed, it goes back.
        composable("voucher_screen") {
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            app.voucher.ui.VoucherPage(registry) { appState.navController.popBackStack() }
        }
        composable(program.ProgramRoute.route, program.ProgramRoute.arguments) { entry ->
            program.ProgramPage(entry, LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry,
                userSubscriptionType, castDelegate.castState,
                onSubscribeClick = { eventProcessor(MainScreenEvent.StartSubscriptionFlow) },
                onLoginClick = { appState.navController.navigate(SignInRoute.createRoute()) },
                openDetails = navigator::navigateToAsset,
            ) { appState.navController.popBackStack() }
        }
        // The sign-in page's legal links open the configuration's special pages (terms, privacy).
        composable(SignInRoute.route, SignInRoute.arguments) { entry ->
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            SignInPage(registry, SpecialPageAction(specialPagesEntries, navigator, 1), SpecialPageAction(specialPagesEntries, navigator, 0)) {
                appState.navController.popBackStack()
                // Opened by a title's login prompt (LoginFlow) that asks to come back to the content: its details page.
                val args = entry.arguments
                if (args != null && args.getBoolean(SignInRoute.ARG_BACK_TO_CONTENT_DETAILS)) appState.navController.navigate("movie/" + args.getString(SignInRoute.ARG_ASSET_ID))
            }
        }
        // The help and terms pages (the privacy page shares the terms route): the CMS page's title and text.
        listOf(app.navigation.page.HelpRoutes.ROUTE, app.navigation.page.TermsRoutes.ROUTE).forEach { route ->
            composable(route, app.info.infoPageArguments) { entry ->
                app.info.InfoPage(entry, LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry, localeCode)
            }
        }
        composable(ProfileRoute.route, ProfileRoute.arguments) {
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            ProfilePage(registry, { appState.navController.navigate(LANGUAGE_SELECTION_ROUTE) }, { appState.navController.popBackStack() }) { appState.navController.popBackStack() }
        }
        // The profile's language: the choice is stored, then the app starts over in it (the configuration with its
        // dictionary loads again, then the content) on its start page.
        composable(LANGUAGE_SELECTION_ROUTE) {
            val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
            app.profile.LanguagePage(registry) { code ->
                onRetryAppInit()
                onNewLanguageSet(code)
                appState.navController.popBackStack(appState.navController.graph.startDestinationId, false)
            }
        }
    }
}

/**
 * A modular menu page: the CMS page of the menu item with its containers (CmsRepository.fetchPage), each container a
 * row of assets loaded by the page's ContainerViewModel (built from the component's container factory, as
 * app.asset.tracking.ViewModelFactory builds it) and drawn by ContainerScreen. Until the page is read nothing shows;
 * a page that cannot be read shows the error with a retry.
 */
@Composable
private fun ContainerPage(menu: NavigationMenu, localeCode: String, openDetails: (Asset) -> Unit, onSubscribeClick: () -> Unit, onSeeAll: (Container) -> Unit, onPlay: (Asset) -> Unit) {
    // The page's title above its containers, as the CMS page content draws its top bar first.
    Column(Modifier.fillMaxSize()) {
        Text(menu.menuTitle, Modifier.padding(16.dp), color = appColors().text)
        PageContainers(menu, localeCode, openDetails, onSubscribeClick, onSeeAll, onPlay)
    }
}

@Composable
private fun PageContainers(menu: NavigationMenu, localeCode: String, openDetails: (Asset) -> Unit, onSubscribeClick: () -> Unit, onSeeAll: (Container) -> Unit, onPlay: (Asset) -> Unit) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    var attempt by remember { mutableIntStateOf(0) }
    val page by produceState<Result<Page>?>(null, menu.page.id, localeCode, attempt) {
        value = runCatching {
            registry.providers.createMediaService().fetchPage(menu.page.id, PageRequest(locale = localeCode.ifEmpty { null }))
        }.getOrElse { Result.failure(it) }
    }
    val result = page ?: return
    val containers = result.getOrNull()?.containerList
    if (containers == null) {
        ErrorState(stringResource(R.string.error_no_backend)) { attempt++ }
        return
    }
    // As app.asset.tracking.ViewModelFactory builds it for the component's container factory (ProviderFactoryG).
    val viewModel: ContainerViewModel = viewModel(key = "containers:${menu.page.id}:$attempt") {
        val component = (registry.viaProvider7.get() as ProviderFactoryG).provider.component
        val useCase = EpisodeUseCase(
            component.createLocalRepository(),
            component.assetRepositoryProvider.get() as AssetRepository,
            component.createSessionManager(),
        )
        ContainerViewModel(containers, useCase, component.createDeviceProfile())
    }
    ContainerScreen(
        viewModel = viewModel,
        onItemClick = { asset -> openDetails(asset) },
        onItemPlay = onPlay,
        onRetry = { attempt++ },
        onSeeAll = onSeeAll,
        onSubscribeClick = onSubscribeClick,
    )
}

/** The activity that hosts this composition (the context may wrap it). */
internal tailrec fun Context.componentActivity(): InjectableActivity = when (this) {
    is InjectableActivity -> this
    is ContextWrapper -> baseContext.componentActivity()
    else -> error("not hosted by the app's activity: $this")
}

/** A menu page: its title; the page's content comes from the CMS page of the menu item. */
@Composable
private fun MenuPage(menu: NavigationMenu) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(menu.menuTitle, color = appColors().text)
            if (menu.page.contentText.isNotEmpty()) Text(menu.page.contentText, color = appColors().text)
        }
    }
}

// The overflow entry TabListProvider puts at index four when there are more than five tabs: the "more" menu.
internal val moreTab: NavigationMenu
    get() = moreMenu

// The profile's language selection.
private const val LANGUAGE_SELECTION_ROUTE = "profile/languageSelection"
// The movie detail route (AppNavigator.navigateToAsset fills it in).
private const val MOVIE_ROUTE = "movie/{assetId}?autoPlay={autoPlay}"
