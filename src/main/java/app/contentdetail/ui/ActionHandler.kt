/*
 * Routes each detail-screen Action to one of the constructor callbacks, to the view model, or to
 * share analytics, then returns b0_2.a whatever the action was. Download, Login, PlayTrailer and
 * SeasonAndEpisode are matched but do nothing.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import android.content.Context
import app1001.common.domain.model.Action
import app1001.common.domain.model.Media
import app1001.common.domain.model.Program
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.isp.ContentProviderMetadata
import app.programdetails.ProgramDetailsViewModel
import kotlin.jvm.internal.Lambda
import ni.k_2
import app.analytics.share
import app.cache.ShareType
import lb.AnalyticsHub

/** Dispatches detail screen actions to the matching callbacks. */
class ActionHandler(
    private val onPlayMedia: k_2<Media, Any?>,
    private val onSubscribe: ni.a<Any?>,
    private val context: Context,
    private val onExternalPlay: k_2<ContentProviderMetadata, Any?>,
    private val onWatchForFree: ni.a<Any?>,
    private val onRestrictedPlay: ni.a<Any?>,
    private val viewModel: ProgramDetailsViewModel,
) : Lambda<b0_2>(1), k_2<Action, b0_2> {

    override fun invoke(action: Action): b0_2 {
        when (action) {
            is Action.Download -> Unit
            is Action.Favorite -> {
                val asset = action.asset
                if (asset != null) {
                    // Flips the stored flag: an asset with isFavorite true is sent as false, and
                    // false as true; a null asset is left alone.
                    viewModel.setFavorite(asset, !asset.isFavorite)
                }
            }
            Action.Login -> Unit
            is Action.Play -> {
                // The Play asset must be a Program; any other type makes this cast throw before
                // onPlayMedia runs.
                val media = createMedia(action.asset as Program)
                onPlayMedia.invoke(media)
            }
            Action.Subscribe -> onSubscribe.invoke()
            is Action.PlayTrailer -> Unit
            is Action.Share -> AnalyticsHub.share(action.asset, context, ShareType.SERIES)
            is Action.ExternalContentPlay -> onExternalPlay.invoke(action.type)
            // WatchForFree and RestrictedContentPlay are objects matched by equality, and each
            // calls its no-argument callback.
            Action.WatchForFree -> onWatchForFree.invoke()
            Action.RestrictedContentPlay -> onRestrictedPlay.invoke()
            is Action.SeasonAndEpisode -> Unit
        }
        return b0_2.a
    }
}
