// app.player.MediaEventListener: CustomMediaController's listener of the video view's events.
// Kind 0 (configurationChanged) binds the controls again, kind 1 (didShowMediaControls) starts the hide timer,
// kind 2 (duration, progress, ad progress, completion) updates the controls' times.
package app.player

import android.text.format.DateUtils
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MediaEventListener(
    private val kind: Int,
    private val videoView: BaseVideoView,
    private val controller: CustomMediaController,
) : EventListener {

    constructor(controller: CustomMediaController, videoView: BaseVideoView) : this(0, videoView, controller)

    override fun processEvent(event: Event) {
        when (kind) {
            0 -> controller.bindControls(videoView)
            1 -> controller.launchProgressJob()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = controller.lazyState as MutableStateFlow<MediaControlViewState>
                state.update { old ->
                    val duration = event.properties["durationLong"]?.let { event.getLongProperty("durationLong") } ?: old.durationLong
                    // A finished video stands at its end.
                    val progress = if (event.type == "completed") duration
                    else event.properties["playheadPositionLong"]?.let { event.getLongProperty("playheadPositionLong") } ?: old.progressLong
                    MediaControlViewState(timeText(duration), timeText(progress), duration, progress)
                }
            }
        }
    }
}

/** [millis] as the controls show it ("MM:SS" or "H:MM:SS"). */
internal fun timeText(millis: Long): String = DateUtils.formatElapsedTime(millis / 1000)
