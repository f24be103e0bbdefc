/*
 * Turns each Action from the show details screen into work. Download and pause requests become
 * events for the ProcessEventRef sink, and favorites go to the view model. Play and trailer
 * requests build Media from the current UI state's show and pass it to onPlay. Share goes through
 * AnalyticsHub, and subscribe, watch-for-free, restricted and external-content actions call their
 * matching callbacks. Login and SeasonAndEpisode are accepted but do nothing.
 */
package app.contentdetail.ui2

import android.content.Context
import androidx.compose.runtime.State
import app.cache.AnalyticsLogger
import app.cache.ShareType
import app.feed.NavArgConfig
import app1001.common.domain.model.Action
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.createMediaTrailer
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.isp.ContentProviderMetadata
import app.show.detail.AddDownloadAction
import app.show.detail.PauseDownloadAction
import app.show.detail.ShowDetailViewModel
import lb.AnalyticsHub
import app.analytics.share

internal class ShowActionHandler(private val actionSink: ProcessEventRef, private val onPlay: Function1<Media, Unit?>, private val context: Context, private val onExternalContentPlay: Function1<ContentProviderMetadata, Unit>, private val onSubscribe: Function0<Unit?>, private val onWatchForFree: Function0<Unit?>, private val onRestricted: Function0<Unit?>, private val showState: State<*>, private val viewModel: ShowDetailViewModel) : Function1<Action, Unit> {
    override fun invoke(action: Action) {
        when (action) {
            is Action.Download -> {
                // Only the Idle and Downloading states act. Any other download state falls through
                // with no effect.
                if (action.asset.state == DownloadState.Idle) {
                    // The asset is cast to Episode, so a non-episode asset throws
                    // ClassCastException here.
                    actionSink.invoke(AddDownloadAction(getUiState(showState).show, action.asset as Episode))
                } else if (action.asset.state == DownloadState.Downloading) {
                    actionSink.invoke(PauseDownloadAction(action.asset))
                }
            }
            is Action.Favorite -> {
                val asset = action.asset
                if (asset != null) {
                    // Flips the asset's current favorite flag. A null asset skips the change, but
                    // the click is still logged below.
                    viewModel.setFavorite(asset, !asset.isFavorite)
                }
                (AnalyticsHub.provider() as AnalyticsLogger).logEvent(NavArgConfig.FAVORITES_CLICKED)
            }
            Action.Login -> {
            }
            is Action.Play -> {
                // The media pairs the current show with the chosen episode, again through a cast
                // to Episode.
                onPlay.invoke(createMedia(getUiState(showState).show, action.asset as Episode))
            }
            is Action.PlayTrailer -> {
                // The trailer is read from the current UI state's show, not from any show carried
                // by the action.
                onPlay.invoke(createMediaTrailer(getUiState(showState).show.trailer))
            }
            is Action.Share -> {
                // Shares the action's asset with ShareType.SERIES, using the stored context.
                AnalyticsHub.share(action.asset, context, ShareType.SERIES)
            }
            is Action.ExternalContentPlay -> {
                onExternalContentPlay.invoke(action.type)
            }
            Action.Subscribe -> {
                onSubscribe.invoke()
            }
            Action.WatchForFree -> {
                onWatchForFree.invoke()
            }
            Action.RestrictedContentPlay -> {
                onRestricted.invoke()
            }
            is Action.SeasonAndEpisode -> {
            }
        }
    }
}
