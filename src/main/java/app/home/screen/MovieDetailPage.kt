// app.home.screen: the page of the graph's movie route (AppNavigator.navigateToAsset opens "movie/{assetId}"): the
// first commit's MovieDetailViewModel, built by its MovieDetailViewModelFactory from the component, drawn with the
// detail rows of app/details/ui and a button for each of the view model's actions.
package app.home.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ProviderFactoryD
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.actions.openPlayer
import app.container.ErrorState
import app.details.ui.DetailLabelContent
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieDetailViewModelFactory
import app.movie.detail.RefreshMovieDetailsAction
import app.movie.detail.actionsState
import app.movie.detail.state
import app.theme.appColors
import app1001.common.domain.model.Action
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import pc.k_2
import tv.app1001.android.R

/**
 * The detail page of the movie [assetId]: its title and description (placeholders while it loads), then the view
 * model's actions (MovieActionsLoader): Play hands the movie to the player (AppNavigator.playAsset), Subscribe to
 * watch goes to [onSubscribeClick], Watch for free to [onLoginClick]. The movie is loaded again whenever the user's
 * package changes, as the first commit's MovieDetailsRoute does; one that cannot be read shows the error with a retry.
 */
@Composable
internal fun MovieDetailPage(
    assetId: String,
    userSubscriptionType: PackageType,
    onSubscribeClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    val viewModel: MovieDetailViewModel = viewModel(
        factory = MovieDetailViewModelFactory(
            ProviderFactoryD((registry.viaProvider7.get() as ProviderFactoryG).provider), Page.EMPTY, assetId, false,
        ),
    )
    LaunchedEffect(userSubscriptionType) { viewModel.processAction(RefreshMovieDetailsAction.INSTANCE) }
    val state by viewModel.state().collectAsState()
    val actions by viewModel.actionsState.collectAsState()
    if (state.isError) {
        ErrorState(stringResource(R.string.error_no_backend)) { viewModel.processAction(RefreshMovieDetailsAction.INSTANCE) }
        return
    }
    val movie = state.movie
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        DetailLabelContent(2, movie.title, state.isLoading)
        DetailLabelContent(3, movie.description, state.isLoading)
        if (state.isLoading) return@Column
        val buttonModifier = Modifier.fillMaxWidth().padding(16.dp)
        for (action in actions.actions) {
            when (action) {
                is Action.Play ->
                    k_2.s(stringResource(R.string.play), { app.auth.otp.AppNavigator.playAsset(movie, context::openPlayer) },
                        buttonModifier, null, action.isEnabled, true, false, null, null, 0L, "details_play",
                        currentComposer, 0, 0, 0)
                Action.Subscribe ->
                    k_2.s(stringResource(R.string.subscribeToWatch), onSubscribeClick, buttonModifier, null, true, true,
                        false, null, null, 0L, "details_subscribe", currentComposer, 0, 0, 0)
                Action.WatchForFree ->
                    k_2.s(stringResource(R.string.onBoardingFreeTitle), onLoginClick, buttonModifier, null, true, true,
                        false, null, null, 0L, "details_watch_for_free", currentComposer, 0, 0, 0)
                Action.RestrictedContentPlay ->
                    Text(stringResource(R.string.restrictedPackageMessage, userSubscriptionType.name),
                        Modifier.padding(16.dp), color = appColors().disabledText)
                else -> {}
            }
        }
    }
}
