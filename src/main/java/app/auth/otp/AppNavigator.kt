/*
 * Turns domain assets and subscription requests into route strings and calls on one
 * NavHostController, and shows queued snackbar messages in the scaffold. Construction builds a
 * NavigationHelper over that same controller and starts collecting snackbar messages in the given
 * scope. Each asset kind fills a route template with its IDs and passes a flag that, with the
 * controller, decides the navigation options. Several methods pop only when the back queue holds
 * more than two entries, so a shallow stack is left alone.
 */
package app.auth.otp

import android.content.res.Resources
import android.net.Uri
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import androidx.navigation.navOptions
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Cast
import app1001.common.domain.model.Category
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Program
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.Trailer
import app1001.common.domain.model.ViewAll
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.subscription.PackageType
import app.paywall.SubscriptionRoute
import category.ViewAllRoute
import com.google.accompanist.navigation.material.BottomSheetNavigator
import details.AssetRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listing.ListingSource
import listing.ListingType
import navigation.NavOptionsAction
import program.ProgramRoute
import series.SeriesRoute
import snackbar.SnackbarManager
import timber.log.Timber

@OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
class AppNavigator(
    val scaffoldState: ScaffoldState,
    bottomSheetNavigator: BottomSheetNavigator,
    val navController: NavHostController,
    val snackbarManager: SnackbarManager,
    val resources: Resources,
    coroutineScope: CoroutineScope
) {
    /**
     * Built in init over navController; navigateToSubscription reaches the controller through this
     * helper.
     */
    val navigationHelper: NavigationHelper

    init {
        navigationHelper = NavigationHelper(navController)
        // The collection runs while coroutineScope is active, so cancelling that scope stops
        // snackbar display.
        coroutineScope.launch {
            // Each emitted list goes to AssetListCollector, which shows only its first message and
            // then marks it shown.
            hl.c1_2(snackbarManager.messages).collect(AssetListCollector(this@AppNavigator))
        }
    }

    /**
     * popUpToHome is not read here; it goes with the controller into the options builder.
     */
    fun navigateTo(route: String, popUpToHome: Boolean) {
        navController.navigate(route, navOptions(androidx.room.b_2(popUpToHome, navController)))
    }

    fun popBackStackIfDeep() {
        val controller = navController
        // A queue of two or fewer entries is left unchanged; with three, one pop brings it down to
        // two.
        if (controller.backQueue.size > 2) {
            controller.popBackStack()
        }
    }

    fun navigateIfNotCurrent(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        val controller = navController
        val currentDestination = controller.currentDestination
        // A null current destination never equals the route, so navigation proceeds; a route equal
        // to the current one is skipped so it is not stacked twice.
        if (route != currentDestination?.route) {
            // Any exception from navigate, such as an unknown route, is swallowed and nothing
            // happens.
            runCatching {
                // Kind 0 makes the callback configure options: pop up to the graph's innermost
                // start destination using popUpToBuilder, plus single top and state restore.
                controller.navigate(route, NavigationCallback(0, popUpToBuilder, this))
            }
        }
    }

    fun navigateToAsset(asset: Asset) {
        // A failure while building a route or navigating is logged at debug level and dropped.
        try {
            when (asset) {
                is Category -> {
                    // Only the title is URI-encoded, because it can hold spaces or reserved
                    // characters, e.g. "Drama & Crime" becomes "Drama%20%26%20Crime"; id and type
                    // are inserted raw. Category and ViewAll pass true for popUpToHome, all other
                    // kinds false.
                    navigateTo(
                        "category/{categoryId}?type={categoryType}&title={categoryTitle}"
                            .replace("{categoryTitle}", Uri.encode(asset.title))
                            .replace("{categoryId}", asset.id)
                            .replace("{categoryType}", asset.type.name),
                        true
                    )
                }
                is Channel -> {
                    navigateTo(
                        "channel/{channelId}".replace("{channelId}", asset.id),
                        false
                    )
                }
                is Episode -> {
                    navigateTo(
                        SeriesRoute.createRoute(asset.showId, asset.seasonId, asset.id),
                        false
                    )
                }
                is Movie -> {
                    // autoPlay is always "false" here, so id "42" yields
                    // "movie/42?autoPlay=false".
                    navigateTo(
                        "movie/{assetId}?autoPlay={autoPlay}"
                            .replace("{assetId}", asset.id)
                            .replace("{autoPlay}", false.toString()),
                        false
                    )
                }
                is Program -> {
                    navigateTo(
                        ProgramRoute.createRoute(
                            asset.channelId,
                            asset.mediaId,
                            asset.startTime,
                            asset.endTime
                        ),
                        false
                    )
                }
                is Season, is Trailer, is Cast -> {}
                is Show -> {
                    navigateTo(
                        SeriesRoute.createRoute(asset.id, isComingSoon = asset.isComingSoonContent),
                        false
                    )
                }
                is ViewAll -> {
                    // A ViewAll always opens as a category listing from a category source.
                    navigateTo(
                        ViewAllRoute.createRoute(
                            asset.title,
                            asset.action,
                            ListingType.CATEGORY,
                            ListingSource.CATEGORY,
                            false
                        ),
                        true
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * A paid user who is not upgrading only goes back one screen, and only if the stack is deep. A
     * free user, or any upgrade, is sent to the voucher or subscription screen. The options for
     * that screen are built from the promo code and the asset's details route.
     */
    fun navigateToSubscription(
        userSubscriptionType: PackageType,
        showVoucher: Boolean = false,
        isUpgrade: Boolean = false,
        promoCode: String? = null,
        assetId: String = ""
    ) {
        val helper = navigationHelper
        val free = userSubscriptionType.isFree()
        val controller = helper.navController
        if (!free && !isUpgrade) {
            if (controller.backQueue.size > 2) {
                controller.popBackStack()
            }
        } else {
            // The asset route is built with both flags false and is used only inside the
            // navigation options.
            val assetRoute = AssetRoute.createRoute(assetId, false, false)
            val subscriptionRoute = "subscription?assetId={assetId}".replace("{assetId}", assetId)
            // With showVoucher set, the voucher screen opens and subscriptionRoute and its assetId
            // are not used.
            controller.navigate(
                if (showVoucher) "voucher_screen" else subscriptionRoute,
                navOptions(NavOptionsAction(helper, 29, promoCode, assetRoute))
            )
        }
    }

    /**
     * Opens the subscription flow from the entry point named by [deeplink] for a user on [planCode].
     * With [backToContentDetails] the content details screen it was opened from stays under the
     * subscription screen, so closing the flow returns there; otherwise it behaves as
     * [navigateToSubscription] for the plan.
     */
    fun navigateToSubscription(deeplink: String, planCode: PackageType, backToContentDetails: Boolean = false) {
        // deeplink is used only for this log line.
        Timber.d("subscription flow opened from %s", deeplink)
        if (backToContentDetails) {
            // launchSingleTop keeps repeated calls from stacking the subscription screen on
            // itself; planCode is not used on this branch.
            navController.navigate(SubscriptionRoute.createRoute()) { launchSingleTop = true }
        } else {
            // The plan code is passed on with every other argument left at its default.
            navigateToSubscription(planCode)
        }
    }

    /** Goes up one level (the top bar's back arrow). */
    fun upPress() {
        navController.navigateUp()
    }

    /** Pops the current screen off the back stack. */
    fun pop() {
        navController.popBackStack()
    }

    /**
     * Returns false, popping nothing, when no entry with that route is on the back stack.
     */
    fun popBackStackTo(route: String, inclusive: Boolean): Boolean = navController.popBackStack(route, inclusive)

    fun handleDeepLink() {
        // Behaves like upPress, with an added log line.
        navController.navigateUp()
        Timber.d("deep link handled: navigated up")
    }

    companion object {
        @JvmStatic
        fun playAsset(asset: Asset, openPlayer: (Any?) -> Unit) {
            // Only Episode and Movie reach the player; an episode's media is built with no Show,
            // and every other asset type is ignored.
            try {
                when (asset) {
                    is Episode -> openPlayer(createMedia(null as Show?, asset))
                    is Movie -> openPlayer(createMedia(asset))
                    else -> {}
                }
            } catch (e: Exception) {
                // A failure while creating the media or opening the player is logged and dropped.
                Timber.d(e)
            }
        }
    }
}
