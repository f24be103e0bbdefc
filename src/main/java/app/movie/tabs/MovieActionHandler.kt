// app.movie.tabs.MovieActionHandler: the movie screen's handler of its action buttons (the actions that
// MovieActionsLoader sets), modelled on the show screen's ShowActionHandler.
package app.movie.tabs

import android.content.Context
import androidx.compose.runtime.State
import app.analytics.share
import app.cache.ShareType
import app.movie.detail.AddDownloadAction
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieDetailViewState
import app.movie.detail.PauseDownloadAction
import app1001.common.domain.model.Action
import app1001.common.domain.model.Movie
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.createMediaTrailer
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PackageType
import lb.AnalyticsHub

class MovieActionHandler(
    private val processor: EventProcessorReference,
    private val userSubscriptionType: PackageType,
    private val goToSubscribeScreen: () -> Unit,
    private val openPlayer: (Any?) -> Unit,
    private val context: Context,
    private val handleContentProviderClick: (Any?) -> Unit,
    private val proceedToLogin: () -> Unit,
    private val handleRestrictedContent: () -> Unit,
    private val viewModel: MovieDetailViewModel,
    private val viewState: State<*>,
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        val movie = (viewState.value as MovieDetailViewState).movie
        when (action) {
            is Action.Play -> {
                // The first start of a paid movie is logged before the player opens.
                viewModel.handleContentAccess(userSubscriptionType, movie.premiumContentType, movie)
                openPlayer(createMedia(movie))
            }
            is Action.PlayTrailer -> openPlayer(createMediaTrailer(movie.trailer))
            is Action.Download -> when (action.asset.state) {
                DownloadState.Idle -> processor(AddDownloadAction(action.asset as Movie))
                DownloadState.Downloading -> processor(PauseDownloadAction(action.asset))
                else -> {}
            }
            is Action.Share -> AnalyticsHub.share(action.asset, context, ShareType.PLAYER)
            is Action.ExternalContentPlay -> handleContentProviderClick(action.type)
            Action.Subscribe -> goToSubscribeScreen()
            Action.WatchForFree, Action.Login -> proceedToLogin()
            Action.RestrictedContentPlay -> handleRestrictedContent()
            // The new value is the opposite of the current one, as the program and show handlers do it.
            is Action.Favorite -> action.asset?.let { viewModel.setFavorite(it, !it.isFavorite) }
            is Action.SeasonAndEpisode -> {}
        }
    }
}
