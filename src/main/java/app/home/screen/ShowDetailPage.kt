// app.home.screen: the page of the graph's series route (AppNavigator.navigateToAsset opens SeriesRoute for a show):
// the ShowDetailViewModel, built by its ShowDetailViewModelFactory from the component, drawn by its
// ShowDetailScreen with the values and callbacks ContentDetailsRoute hands it.
package app.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import app.actions.ProviderFactoryD
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.actions.openPlayer
import app.container.ErrorState
import app.contentdetail.ui2.LogFirstStartWatchRef
import app.contentdetail.ui2.ProcessEventRef
import app.contentdetail.ui2.ShowActionHandler
import app.contentdetail.ui2.ShowDetailScreen
import app.show.detail.ShowDetailViewModel
import app.show.detail.ShowDetailViewModelFactory
import app.show.detail.loginState
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import kotlinx.coroutines.flow.StateFlow
import series.SeriesRoute
import tv.app1001.android.R

/**
 * The series of [entry]'s route: the view model loads the show with its seasons once the user's package is known, then
 * the episodes of the season the route names (or the first); a tapped season loads its episodes. Play hands the
 * episode to the player; Subscribe (and an episode the plan doesn't cover) goes to [onSubscribeClick]; Watch for
 * free to [onLoginClick]. A show that cannot be read shows the error with a retry.
 */
@Composable
internal fun ShowDetailPage(
    entry: NavBackStackEntry,
    userSubscriptionType: PackageType,
    castState: StateFlow<*>,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    val arguments = entry.arguments
    val viewModel: ShowDetailViewModel = viewModel(
        factory = ShowDetailViewModelFactory(
            ProviderFactoryD((registry.viaProvider7.get() as ProviderFactoryG).provider),
            Page.EMPTY,
            arguments?.getString(SeriesRoute.ARG_ASSET_ID).orEmpty(),
            arguments?.getString(SeriesRoute.ARG_SEASON_ID).orEmpty(),
            arguments?.getString(SeriesRoute.ARG_EPISODE_ID).orEmpty(),
            false,
            false,
        ),
    )
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    val login by viewModel.loginState.collectAsState()
    if (state.isError) {
        ErrorState(stringResource(R.string.error_no_backend)) { viewModel.refresh() }
        return
    }
    val show = state.show
    val season = state.selectedSeason
    ShowDetailScreen(
        episodes = season.episodes.associate { it.id to it.state },
        showState = show,
        selectedSeason = season,
        isSubscribedToPremium = !userSubscriptionType.isFree(),
        isLoggedIn = login.isLoggedIn,
        isRestricted = !canPlay(show.premiumContentType, userSubscriptionType),
        isDownloadEnabled = false,
        seasonEpisodes = season.episodes,
        isTablet = false,
        seasons = show.seasons,
        // The handler of the page's actions (favourite, share, the restricted notice).
        onVisible = remember(viewModel, uiState) {
            ShowActionHandler(ProcessEventRef(viewModel), { media -> context.openPlayer(media) }, context, { _ -> },
                onSubscribeClick, onLoginClick, onSubscribeClick, uiState, viewModel)
        },
        onWatchForFree = onLoginClick,
        onNavigateToSubscription = onSubscribeClick,
        onSeasonSelect = viewModel::selectSeason,
        onNavigateToWatchForFree = { onLoginClick() },
        onNavigateToPlayer = { media -> context.openPlayer(media) },
        onNavigateBack = onBack,
        onLoadMore = viewModel::refresh,
        packageType = userSubscriptionType,
        premiumContentTypes = listOf(show.premiumContentType),
        onFirstStartWatch = LogFirstStartWatchRef(viewModel),
        lazyState = castState,
    )
}
