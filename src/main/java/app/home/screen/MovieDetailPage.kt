// app.home.screen: the page of the graph's movie route (AppNavigator.navigateToAsset opens "movie/{assetId}"): the
// movie read through the component's asset repository (assets.AssetUseCase) into a MovieDetailViewState, as
// MovieActionsLoader writes it,
// and drawn with the detail rows of app/details/ui and the app's primary button.
package app.home.screen

import app.actions.openPlayer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth.AssetRepository
import app.actions.ProviderFactoryG
import app.actions.ProviderRegistry
import app.container.ErrorState
import app.details.ui.DetailLabelContent
import app.movie.detail.MovieDetailViewState
import assets.AssetUseCase
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import pc.k_2
import tv.app1001.android.R

/**
 * The detail page of the movie [assetId]: its title and description (placeholders while it loads), then Play, which
 * hands the movie to the player (AppNavigator.playAsset); a movie the user's plan does not cover offers Subscribe ([onSubscribeClick]) instead
 * (the rules of MovieActionsLoader). A movie that cannot be read shows the error with a retry.
 */
@Composable
internal fun MovieDetailPage(
    assetId: String,
    userSubscriptionType: PackageType,
    onSubscribeClick: () -> Unit,
) {
    val context = LocalContext.current
    val registry = remember(context) { context.componentActivity().generatedComponent() as ProviderRegistry }
    var attempt by remember { mutableIntStateOf(0) }
    val state by produceState(MovieDetailViewState.DEFAULT, assetId, attempt) {
        val component = (registry.viaProvider7.get() as ProviderFactoryG).provider.component
        // The movie alone: MovieDetailsUseCase also waits for its stored favourite and download rows.
        AssetUseCase(component.assetRepositoryProvider.get() as AssetRepository).movieDetails(assetId).collect { result ->
            // As MovieActionsLoader: the movie (mask 49 keeps the page and the two flags), or the error state.
            val movie = result.getOrNull()
            value = if (movie != null) {
                MovieDetailViewState.copy(value, null as Page?, false, movie, false, false, 49)
            } else {
                MovieDetailViewState(true, 57)
            }
        }
    }
    if (state.isError) {
        ErrorState(stringResource(R.string.error_no_backend)) { attempt++ }
        return
    }
    val movie = state.movie
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        DetailLabelContent(2, movie.title, state.isLoading)
        DetailLabelContent(3, movie.description, state.isLoading)
        if (state.isLoading) return@Column
        val content = movie.premiumContentType
        val buttonModifier = Modifier.fillMaxWidth().padding(16.dp)
        when {
            content.isFree() || (!userSubscriptionType.isFree() && canPlay(content, userSubscriptionType) &&
                !content.isOsn() && !content.isTod()) ->
                k_2.s(stringResource(R.string.play), { app.auth.otp.AppNavigator.playAsset(movie, context::openPlayer) }, buttonModifier, null, true, true, false,
                    null, null, 0L, "details_play", currentComposer, 0, 0, 0)
            userSubscriptionType.isFree() ->
                k_2.s(stringResource(R.string.subscribeToWatch), onSubscribeClick, buttonModifier, null, true, true,
                    false, null, null, 0L, "details_subscribe", currentComposer, 0, 0, 0)
        }
    }
}
