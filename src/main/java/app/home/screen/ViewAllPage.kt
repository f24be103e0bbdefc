// The "view all" destination of the main graph (category.ViewAllRoute, opened by a container's "See all" through
// app/home/screen/NavigationAction.kt): the category listing, category.CategoryScreen over
// app.category.ContainerPageViewModel, built from the route's arguments as app/movie/ui/ScreenLambda2.kt builds it.
// Ours (MainNavHost in MainScreenParts.kt draws it).
package app.home.screen

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.actions.ProviderFactoryB
import app.actions.ProviderRegistry
import app.category.CategoryViewModelFactoryWithSort
import app.category.ContainerPageViewModel
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import category.CategoryScreen
import category.ViewAllRoute
import listing.ListingType

/**
 * The listing of the route [entry]: its title ("_" back to "/"), query, listing type and row template. The view model
 * comes from the activity component's view-all factory (ProviderFactoryB) and lives with the back-stack entry. Live
 * listings and continue watching play a tapped card, the others open its details.
 */
@Composable
fun ViewAllPage(
    entry: NavBackStackEntry,
    packageType: PackageType,
    openDetails: (Asset) -> Unit,
    play: (Asset) -> Unit,
    onBack: () -> Unit,
) {
    val arguments = entry.arguments
    val liveContent = arguments?.getBoolean(ViewAllRoute.ARG_LIVE) ?: false
    val title = arguments?.getString(ViewAllRoute.ARG_TITLE)?.replace("_", "/") ?: ""
    val query = Uri.decode(arguments?.getString(ViewAllRoute.ARG_QUERY)) ?: ""
    val viewAllType = Uri.decode(arguments?.getString(ViewAllRoute.ARG_TYPE)) ?: ListingType.CATEGORY.name
    val containerTemplate = Uri.decode(arguments?.getString(ViewAllRoute.ARG_TEMPLATE)) ?: ""
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    // The route carries no CMS page of its own: the listing's page is the empty one.
    val viewModel: ContainerPageViewModel = viewModel(
        viewModelStoreOwner = entry,
        factory = CategoryViewModelFactoryWithSort(registry.viaProvider2.get() as ProviderFactoryB, Page.EMPTY,
            title, query, viewAllType, containerTemplate),
    )
    val onAssetClick = if (liveContent || viewAllType == ListingType.CONTINUE_WATCHING.name) play else openDetails
    CategoryScreen(liveContent, viewModel, onBack, onAssetClick, packageType)
}
