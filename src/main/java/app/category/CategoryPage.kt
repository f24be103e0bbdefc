// The category destination of the app's graph (AppNavigator.navigateToAsset's route for a Category asset): the
// CategoryViewModel, built by its factory from the route's id, type and title, drawn as the category
// listing (category.CategoryListing); the category screen of app/category/ui/* is hand-expanded
// Compose and stays out of the build.
package app.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.actions.ProviderFactoryA
import app.actions.ProviderRegistry
import app.home.screen.componentActivity
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Category
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import category.CategoryListing
import kotlinx.coroutines.launch

object CategoryRoute {
    const val route = "category/{categoryId}?type={categoryType}&title={categoryTitle}"

    val arguments = listOf(
        navArgument("categoryId") { type = NavType.StringType },
        navArgument("categoryType") {
            type = NavType.StringType
            defaultValue = Category.Type.MOVIE.name
        },
        navArgument("categoryTitle") {
            type = NavType.StringType
            defaultValue = ""
        },
    )
}

/** The category of the route [entry]: its assets page by page; a tapped one goes to [openDetails]. */
@Composable
fun CategoryPage(entry: NavBackStackEntry, packageType: PackageType, openDetails: (Asset) -> Unit, onBack: () -> Unit) {
    val arguments = entry.arguments
    val registry = LocalContext.current.componentActivity().generatedComponent() as ProviderRegistry
    // The route carries no CMS page of its own: the category's page is the empty one.
    val viewModel: CategoryViewModel = viewModel(
        viewModelStoreOwner = entry,
        factory = CategoryViewModelFactory(registry.viaProvider1.get() as ProviderFactoryA, Page.EMPTY,
            arguments?.getString("categoryTitle") ?: "", arguments?.getString("categoryId") ?: "",
            arguments?.getString("categoryType") ?: Category.Type.MOVIE.name),
    )
    val state by viewModel.uiState.collectAsState()
    CategoryListing(state, onBack, openDetails, packageType) { offset ->
        viewModel.viewModelScope.launch { viewModel.loadPage(offset) }
    }
}
