// app.actions.VideoPlaybackJob: the coroutine MediaVideoListener launches in the activity's scope once the catalog
// found a playable source: the video goes to the Cast receiver (CastLoadAction).
package app.actions

import app1001.common.domain.model.Media
import cast.CastInfoProvider
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import kotlinx.coroutines.CoroutineScope
import mobile.app.Mobile1001Activity
import playback.PlaybackProgressStore
import kotlin.coroutines.Continuation

class VideoPlaybackJob(
    private val progressStore: PlaybackProgressStore,
    private val video: Video,
    private val source: Source,
    private val media: Media,
    private val activity: Mobile1001Activity,
    private val castInfoProvider: CastInfoProvider,
    // The completion the decompiled launch site hands in (null: the job is launched, not resumed).
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CastLoadAction(progressStore, video, source, media, activity, castInfoProvider).load()
    }
}
