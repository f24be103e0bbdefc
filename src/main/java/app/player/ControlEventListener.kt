// app.player.ControlEventListener: CustomMediaController's listener of its own controls' events.
// Kind 0 (REMOVE_MARKERS) clears the seek bar's cue point markers, kind 1 (seekbarDraggingProgress) shows the
// dragged position as the played time.
package app.player

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ControlEventListener(
    private val controller: CustomMediaController,
    private val kind: Int,
) : EventListener {
    override fun processEvent(event: Event) {
        when (kind) {
            0 -> controller.seekBar.clearMarkers()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = controller.lazyState as MutableStateFlow<MediaControlViewState>
                val position = event.getLongProperty("seekProgressLong")
                state.update { MediaControlViewState(it.durationText, timeText(position), it.durationLong, position) }
            }
        }
    }
}
