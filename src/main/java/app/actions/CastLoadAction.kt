/*
 * Builds a cast MediaInfo from a Brightcove video and source plus the app's media metadata, then
 * loads it through the progress store. Metadata and custom data are computed first because the
 * factory combines them with the video and source.
 */
package app.actions

import app1001.common.domain.model.Media
import app.player.MediaMetadataFactory
import app.cast.MediaInfoFactory
import app.velvevio.PlaybackProgressStore
import app.ui.CastInfoProvider
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import mobile.app.Mobile1001Activity

internal class CastLoadAction(
    private val progressStore: PlaybackProgressStore,
    private val video: Video,
    private val source: Source,
    private val media: Media,
    private val activity: Mobile1001Activity,
    private val castInfoProvider: CastInfoProvider,
) {
    suspend fun load() {
        // Metadata text is resolved through the activity's string resource provider.
        val metadata = MediaMetadataFactory.create(media, activity.stringResourceProvider)
        val properties = castInfoProvider.createCustomData(video)
        val mediaInfo = MediaInfoFactory.toMediaInfo(video, source, metadata, properties)
        // Playback resumes from the media's saved watched position; the true flag is passed to
        // loadMedia unchanged.
        val progress = media.watchedPosition
        progressStore.loadMedia(mediaInfo, progress, true)
    }
}
