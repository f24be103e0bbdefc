// app.home.screen: the page of the graph's movie route (AppNavigator.navigateToAsset opens "movie/{assetId}"): the
// MovieDetailViewModel, built by its MovieDetailViewModelFactory from the component, drawn by its
// MovieDetailsRoute with the callbacks PackageDetailsDestination hands it.
package app.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import activation.HandleContentProviderClick
import app.actions.ProviderFactoryD
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.actions.openPlayer
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieDetailViewModelFactory
import app.movie.tabs.MovieDetailsScreens
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.isp.ContentProviderMetadata
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.flow.StateFlow
import mobile.app.Mobile1001Activity

/**
 * The movie of [entry]'s route: the view model loads it and its actions (MovieActionsLoader) whenever the user's
 * package changes; Play hands the movie to the player, Subscribe to watch goes to [onSubscribeClick], Watch for free
 * to [onLoginClick], a recommendation to [openDetails]. A route opened with autoPlay plays the movie once loaded.
 */
@Composable
internal fun MovieDetailPage(
    entry: NavBackStackEntry,
    userSubscriptionType: PackageType,
    castState: StateFlow<*>,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    openDetails: (Asset) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    val arguments = entry.arguments
    val assetId = arguments?.getString("assetId").orEmpty()
    // Keyed by the movie: the navigator opens a movie single-top, so a recommendation tapped here keeps the entry.
    val viewModel: MovieDetailViewModel = viewModel(
        key = assetId,
        factory = MovieDetailViewModelFactory(
            ProviderFactoryD((registry.viaProvider7.get() as ProviderFactoryG).provider), Page.EMPTY,
            assetId, arguments?.getBoolean("autoPlay") ?: false,
        ),
    )
    MovieDetailsScreens.MovieDetailsRoute(
        viewModel, onBack, { item: Any? -> openDetails(item as Asset) }, { media: Any? -> context.openPlayer(media) },
        onSubscribeClick, false,
        // A partner's movie (OSN+, TOD): the main activity's view model opens its activation dialog.
        { metadata: Any? -> (context.componentActivity() as Mobile1001Activity).viewModel.handle(HandleContentProviderClick(metadata as ContentProviderMetadata)) },
        onLoginClick, onSubscribeClick, userSubscriptionType, castState,
        currentComposer, 0, 0,
    )
}
