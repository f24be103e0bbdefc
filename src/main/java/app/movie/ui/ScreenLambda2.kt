/*
 * Gathers several Compose screen bodies in one class: each constructor stores a variant number
 * plus five loosely typed slots, and invoke, renderContent and renderRoute cast those slots
 * according to the variant. Variant 0 draws a swipe-to-dismiss row and 1 a bottom navigation bar.
 * Variants 2 and 5 take a back stack entry and show the category or subscription route, and 3 and
 * 4 take padding and show offers or packages. Any other number shows a black overlay surface. The
 * argument given to invoke and every slot must hold the types that its branch casts to.
 */
package app.movie.ui

import analytics.LogScreenView
import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.IspSubscriptionState
import app1001.common.domain.model.subscription.PackageType
import category.CategoryScreen
import containers.ContainerRows
import dagger.hilt.android.EntryPointAccessors
import entrypoint.CategoryEntryPoint
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.StateFlow
import menu.MenuItem
import navigation.MenuNavigator
import offerlist.OffersContent
import offerlist.OffersPlaceholder
import offers.OffersState
import offers.OffersViewModel
import overlay.OverlayState
import packages.PackagesContent
import packages.PackagesSlots
import placeholders.PlaceholderSlots
import plans.AssetHandled
import plans.BackClicked
import plans.PackagesUiState
import rails.RailSlots
import screens.AppAlertDialog
import screens.SubscriptionScreen
import screens.inactiveAlpha
import theme.appColors
import ui.rememberContainers
import viewmodel.CategoryViewModel
import viewmodel.CategoryViewModelFactory

/**
 * The five slots have no fixed meaning across variants, so check the constructor mapping before
 * reading a slot; for example, variant 5 keeps its back callback in state and its retry callback
 * in onRetry.
 */
class ScreenLambda2 private constructor(
    private val variant: Int,
    private val onItemClick: Any?,
    private val scope: Function<*>,
    private val state: Any?,
    private val onRetry: Any?,
    private val onOpen: Any?,
) {
    /**
     * Builds variant 2 for renderRoute: the package type flow goes into onItemClick, the play
     * click into scope, the page into state, back into onRetry and the details click into onOpen.
     */
    constructor(
        packageTypeFlow: StateFlow<PackageType>,
        page: Page,
        onBack: () -> Unit,
        onPlayClick: (Asset) -> Unit,
        onDetailsClick: (Asset) -> Unit,
    ) : this(2, packageTypeFlow, onPlayClick, page, onBack, onDetailsClick)

    /**
     * Builds variant 5: the subscription flow goes into onItemClick, subscribe into scope, back
     * into state, retry into onRetry and the nav controller into onOpen, matching the casts in
     * renderRoute's else branch.
     */
    constructor(
        subscriptionFlow: StateFlow<IspSubscriptionState>,
        onBack: () -> Unit,
        onSubscribe: (String) -> Unit,
        onRetryClick: () -> Unit,
        navController: NavHostController,
    ) : this(5, subscriptionFlow, onSubscribe, onBack, onRetryClick, navController)

    /**
     * General form where the caller picks the variant and the fourth slot is a function, as used
     * by variant 0 (background composable), variant 1 (navigate callback) and the overlay default
     * (a callback).
     */
    constructor(
        onItemClick: Any?,
        scope: Function<*>,
        state: Any?,
        onRetry: Function<*>,
        onOpen: Any?,
        variant: Int,
    ) : this(variant, onItemClick, scope, state, onRetry, onOpen)

    /**
     * Fits the padding variants 3 and 4, where state and onRetry are Compose State objects read
     * during composition, so changes to them recompose the content.
     */
    constructor(
        scope: Function1<*, *>,
        onItemClick: Function<*>,
        state: State<*>,
        onRetry: State<*>,
        onOpen: Any?,
        variant: Int,
    ) : this(variant, onItemClick, scope, state, onRetry, onOpen)

    @Composable
    fun renderContent(padding: PaddingValues) {
        // Only variant 3 shows offers; any other variant reaching here, which is 4 from invoke, is
        // treated as the packages screen.
        when (variant) {
            3 -> {
                val offersState = state as State<OffersState>
                // With no options the placeholder is shown instead, so an empty list never reaches
                // OffersContent.
                if (offersState.value.options.isNotEmpty()) {
                    val offers = offersState.value
                    val options = offersState.value.options
                    val packageType = (onRetry as State<PackageType>).value
                    val onOptionSelected = scope as (Any?) -> Unit
                    val viewModel = onOpen as OffersViewModel
                    // Option selection goes to the scope callback while option clicks go to the
                    // view model; onItemClick is passed on as a no-argument callback.
                    OffersContent(
                        offers,
                        options,
                        { option -> onOptionSelected(option) },
                        { option -> viewModel.onOptionClick(option) },
                        onItemClick as () -> Unit,
                        packageType,
                    )
                } else {
                    OffersPlaceholder()
                }
            }
            else -> {
                val packagesState = state as State<PackagesUiState>
                // All package screen events, including BackClicked, plan choices and AssetHandled,
                // go through this one callback.
                val onEvent = onItemClick as (Any) -> Unit
                if (packagesState.value.showContainers) {
                    // When showContainers is true, container rows replace the plan layout
                    // entirely, and asset clicks go straight to scope.
                    ContainerRows(
                        containers = rememberContainers(packagesState.value.page.containerList),
                        onAssetClick = scope as (Asset) -> Unit,
                        header = RailSlots.header,
                        footer = RailSlots.footer,
                        title = packagesState.value.details.header.title,
                        emptyContent = PlaceholderSlots.empty,
                    )
                } else {
                    val modifier = Modifier.fillMaxSize().padding(8.dp)
                    val title = packagesState.value.details.header.title
                    val firstPlan = packagesState.value.firstPlan
                    val secondPlan = packagesState.value.secondPlan
                    val thirdPlan = packagesState.value.thirdPlan
                    val fourthPlan = packagesState.value.fourthPlan
                    val packageType = (onRetry as State<PackageType>).value
                    // Both plan callbacks forward the chosen plan unchanged, so the receiver tells
                    // the two cases apart only by the value; back becomes a BackClicked event.
                    PackagesContent(
                        modifier,
                        title,
                        firstPlan,
                        secondPlan,
                        thirdPlan,
                        fourthPlan,
                        { onEvent(BackClicked) },
                        { plan -> onEvent(plan) },
                        { plan -> onEvent(plan) },
                        packageType,
                    )
                }
                // The dialog and the stored-asset launch are exclusive: while pending, the
                // LaunchedEffect below is not in composition, so an asset stored meanwhile is
                // handed over only after pending clears.
                if (packagesState.value.isPending) {
                    // The dialog shows only while pending is true and this caller-owned flag is
                    // set; dismissing writes false into it, which hides the dialog until the flag
                    // is set again.
                    val dialogVisible = onOpen as MutableState<Boolean>
                    if (dialogVisible.value) {
                        val modifier = Modifier.padding(16.dp)
                        AppAlertDialog(
                            onDismissRequest = { dialogVisible.value = false },
                            confirmButton = { DialogConfirmButton(onEvent, dialogVisible) },
                            modifier = modifier,
                            title = PackagesSlots.dialogTitle,
                        )
                    }
                } else {
                    // When nothing is pending, a stored asset is handed to the click callback and
                    // AssetHandled is then sent. This runs once for each new stored asset, so
                    // the state holder must clear the asset after AssetHandled to avoid opening it
                    // again.
                    val pendingAsset = packagesState.value.pendingAsset
                    LaunchedEffect(pendingAsset) {
                        // A null key still starts the effect, but nothing is opened or sent.
                        if (pendingAsset != null) {
                            (scope as (Asset) -> Unit)(pendingAsset)
                            onEvent(AssetHandled)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun renderRoute(entry: NavBackStackEntry) {
        // Variant 2 is the category route; any other variant reaching here, which is 5 from
        // invoke, gets the subscription route.
        when (variant) {
            2 -> {
                val arguments = entry.arguments
                // Missing arguments or a missing key give false, so the non-live click rules below
                // apply.
                val liveContent = arguments?.getBoolean("liveContent") ?: false
                val packageType = (onItemClick as StateFlow<PackageType>).collectAsState()
                val page = state as Page
                // Underscores in the title become slashes, so Movies_Series turns into
                // Movies/Series; no arguments give an empty title.
                val categoryTitle = arguments?.getString("categoryTitle")?.replace("_", "/") ?: ""
                val categoryQuery = Uri.decode(arguments?.getString("categoryQuery")) ?: ""
                // Like the other arguments this one falls back to an empty string when it is
                // missing.
                val viewAllType: String = Uri.decode(arguments?.getString("viewAllType")) ?: ""
                val containerTemplate = Uri.decode(arguments?.getString("containerTemplate")) ?: ""
                // The composition context must be an Activity for the Hilt entry point lookup; any
                // other context fails this cast.
                val activity = LocalContext.current as Activity
                val assistedFactory = EntryPointAccessors.fromActivity(activity, CategoryEntryPoint::class.java)
                    .categoryViewModelFactory()
                // Scoping to the back stack entry keeps one view model per entry, so the factory
                // and the decoded arguments are used only when that entry has no view model yet.
                val viewModel: CategoryViewModel = viewModel(
                    viewModelStoreOwner = entry,
                    factory = CategoryViewModelFactory(assistedFactory, page, categoryTitle, categoryQuery, viewAllType, containerTemplate),
                    extras = entry.defaultViewModelCreationExtras,
                )
                val onBack = onRetry as () -> Unit
                // Live content always plays through scope; otherwise only the CONTINUE_WATCHING
                // view-all type plays, and any other type opens details through onOpen, e.g.
                // liveContent false with MOVIES picks onOpen.
                val onAssetClick = if (liveContent) {
                    scope as (Asset) -> Unit
                } else {
                    // Decoded from the same argument as viewAllType above, so both hold the same
                    // text.
                    val type: String = Uri.decode(arguments?.getString("viewAllType")) ?: ""
                    if (type == "CONTINUE_WATCHING") scope as (Asset) -> Unit else onOpen as (Asset) -> Unit
                }
                // packageType comes from the collected flow, so a new package type recomposes the
                // category screen.
                CategoryScreen(liveContent, viewModel, onBack, onAssetClick, packageType.value)
                LogScreenView("Category", "category")
            }
            else -> {
                val subscriptionState = (onItemClick as StateFlow<IspSubscriptionState>).collectAsState()
                // A missing assetId becomes an empty string, which the subscribe callback then
                // receives.
                val assetId = entry.arguments?.getString("assetId") ?: ""
                val subscription = subscriptionState.value
                val navController = onOpen as NavHostController
                val onBack = state as () -> Unit
                val onSubscribe = scope as (String) -> Unit
                SubscriptionScreen(
                    { if (!navController.popBackStack()) onBack() },
                    onBack,
                    subscription,
                    { onSubscribe(assetId) },
                    onRetry as () -> Unit,
                )
                LogScreenView("Subscription", "subscription")
            }
        }
    }

    @Composable
    operator fun invoke(a: Any?) {
        when (variant) {
            0 -> {
                val boxScope = a as BoxWithConstraintsScope
                // The full available width is the swipe distance from rest to a dismissed anchor.
                val width = boxScope.constraints.maxWidth.toFloat()
                val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
                // Anchors map pixel offsets to states; with maxWidth 1080 and both directions
                // allowed they are 0 Default, 1080 DismissedToEnd and -1080 DismissedToStart,
                // while an empty direction set leaves only 0.
                val anchors = mutableMapOf(0f to DismissValue.Default)
                val directions = onItemClick as Set<DismissDirection>
                if (directions.contains(DismissDirection.StartToEnd)) {
                    anchors[width] = DismissValue.DismissedToEnd
                }
                if (directions.contains(DismissDirection.EndToStart)) {
                    anchors[-width] = DismissValue.DismissedToStart
                }
                val dismissThresholds = scope as (DismissDirection) -> ThresholdConfig
                // Any transition that starts or ends at DismissedToEnd uses the StartToEnd
                // threshold; all others, such as Default to DismissedToStart, use EndToStart.
                val thresholds = { from: DismissValue, to: DismissValue ->
                    dismissThresholds(
                        if (from == DismissValue.DismissedToEnd || to == DismissValue.DismissedToEnd) {
                            DismissDirection.StartToEnd
                        } else {
                            DismissDirection.EndToStart
                        }
                    )
                }
                // Resistance is weaker towards a side that can be dismissed
                val minFactor = if (directions.contains(DismissDirection.EndToStart)) 10f else 20f
                // Example: with only StartToEnd allowed, minFactor is 20 and maxFactor is 10.
                val maxFactor = if (directions.contains(DismissDirection.StartToEnd)) 10f else 20f
                val dismissState = state as DismissState
                val background = onRetry as @Composable RowScope.() -> Unit
                val dismissContent = onOpen as @Composable RowScope.() -> Unit
                // Swiping is enabled only while the state rests at Default, so a dismissed row
                // ignores further drags, and in right-to-left layouts the drag direction is
                // reversed.
                Box(
                    Modifier.swipeable(
                        state = dismissState,
                        anchors = anchors,
                        thresholds = thresholds,
                        enabled = dismissState.currentValue == DismissValue.Default,
                        reverseDirection = isRtl,
                        resistance = ResistanceConfig(width, minFactor, maxFactor),
                        velocityThreshold = DismissVelocityThreshold,
                    )
                ) {
                    // The background fills the box behind, and the content row drawn after it
                    // moves by the swipe offset rounded to whole pixels, e.g. 42.6 becomes 43.
                    Row(Modifier.matchParentSize(), content = background)
                    Row(
                        Modifier.offset { IntOffset(dismissState.offset.value.roundToInt(), 0) },
                        content = dismissContent,
                    )
                }
            }
            1 -> {
                val rowScope = a as RowScope
                val items = onItemClick as List<MenuItem>
                val isSelected = scope as (MenuItem) -> Boolean
                val navigator = state as MenuNavigator
                val onNavigate = onRetry as (MenuItem) -> Unit
                val context = onOpen as Context
                for (item in items) {
                    // Selection is asked separately for each item, so any number of items,
                    // including none, may show as selected.
                    val selected = isSelected(item)
                    // Colors are looked up in the loop for each item, and the unselected color is
                    // the primary color with inactiveAlpha applied.
                    val selectedColor = appColors().primary
                    val unselectedColor = appColors().primary.copy(alpha = inactiveAlpha())
                    with(rowScope) {
                        // Clicks go through the navigator with the full item list and onNavigate,
                        // rather than calling onNavigate directly.
                        BottomNavigationItem(
                            selected = selected,
                            onClick = { navigator.select(item, items, onNavigate) },
                            icon = { MenuIcon(context, item) },
                            label = { MenuLabel(item) },
                            selectedContentColor = selectedColor,
                            unselectedContentColor = unselectedColor,
                        )
                    }
                }
            }
            // Variants 2 and 5 both go to renderRoute, and 3 and 4 to renderContent, which then
            // branch on the variant again.
            2 -> renderRoute(a as NavBackStackEntry)
            3 -> renderContent(a as PaddingValues)
            4 -> renderContent(a as PaddingValues)
            5 -> renderRoute(a as NavBackStackEntry)
            else -> {
                // Any variant outside 0 to 5 lands here: a full-size black surface around
                // OverlayContent, with the layout direction in state and the overlay state and
                // three callbacks in the other slots.
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color.Black,
                ) {
                    OverlayContent(
                        onItemClick as OverlayState,
                        scope as () -> Unit,
                        state as LayoutDirection,
                        onRetry as () -> Unit,
                        onOpen as () -> Unit,
                    )
                }
            }
        }
    }
}
