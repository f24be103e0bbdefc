/*
 * Starts casting the current video from the player activity. It takes the first DASH source, or
 * else the first HLS source, and returns without casting when there is no current video, no source
 * collections or no source of either type. It then combines the view-model state, optional
 * metadata and custom data into a MediaInfo and passes that to the cast delegate with the local
 * playback position.
 */
package app.player

import cast.CastResult
import app.cast.MediaInfoFactory
import com.brightcove.player.model.DeliveryType
import kotlinx.coroutines.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity
import timber.log.Timber

class CastLaunchCoroutine(
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val videoView = activity.videoView
        // Prefer a DASH source and fall back to HLS.
        val source = videoView.getCurrentVideo()
            ?.getSourceCollections()
            ?.let { map ->
                map.get(DeliveryType.DASH)?.getSources()?.firstOrNull()
                    ?: map.get(DeliveryType.HLS)?.getSources()?.firstOrNull()
            }
            ?: return
        val castCustomData = activity.viewModel.state.value.castCustomData
        val castDelegate = activity.castDelegate
        val streamTime = activity.videoView.getCurrentPositionLong()
        val currentVideo = activity.videoView.getCurrentVideo()
        val media = activity.viewModel.state.value.media
        val mediaMetadata = media?.let {
            MediaMetadataFactory.create(it, activity.stringResourceProvider)
        }
        val customData = castCustomData?.createCustomData(activity.videoView.getCurrentVideo())
        // The !! throws NullPointerException if the factory returns null. Metadata is null when
        // the state has no media, and custom data is null when there is no castCustomData.
        val mediaInfo = MediaInfoFactory.build(
            currentVideo,
            source,
            mediaMetadata,
            customData,
        )!!
        val castResult = castDelegate.castMedia(mediaInfo, streamTime, true)
        Timber.d("VDKCastSession cast result $castResult")
        // Any result other than CastResult.Success closes the player activity. On success the
        // activity stays open.
        if (castResult != CastResult.Success) {
            activity.finish()
        }
    }
}
