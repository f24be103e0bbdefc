// The player's media controller over the Brightcove video view (PlayerActivity sets its play, pause, resume and quality
// callbacks). Its controls layout holds the play/pause button and the seek bar.
package player

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tv.app1001.android.R

class PlayerMediaController(
    dispatcher: CoroutineDispatcher,
    private val uiState: StateFlow<PlayerUiState>,
    baseVideoView: BaseVideoView,
) : BrightcoveMediaController(baseVideoView, R.layout.custom_media_controller) {
    var onPlayClick: () -> Unit = {}
    var onPauseClick: () -> Unit = {}
    var onResumeClick: () -> Unit = {}
    var onQualitySelected: (Int) -> Unit = {}
    /** Moves the playhead to the position (ms) it is given. */
    var onSeek: (Any?) -> Unit = {}

    // Collects while the video view is attached to a window; the quality choice is applied on the main thread (the player's thread).
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var qualityJob: Job? = null

    init {
        baseVideoView.requireViewById<ComposeView>(R.id.media_controls).setContent {
            val state by uiState.collectAsState()
            Row {
                // A live stream has no timeline to seek in: only play and pause.
                if (!state.isLive) {
                    TextButton(onClick = { onSeek(baseVideoView.currentPositionLong - SEEK_STEP_MS) }) { Text("Back 10s") }
                }
                // Play starts a video never played; after a pause the same button resumes it.
                TextButton(onClick = {
                    when {
                        state.isPlaying -> onPauseClick()
                        baseVideoView.currentPositionLong > 0L -> onResumeClick()
                        else -> onPlayClick()
                    }
                }) { Text(if (state.isPlaying) "Pause" else "Play") }
                if (!state.isLive) {
                    TextButton(onClick = { onSeek(baseVideoView.currentPositionLong + SEEK_STEP_MS) }) { Text("Forward 10s") }
                }
            }
        }
        baseVideoView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                startQualityUpdates()
            }

            override fun onViewDetachedFromWindow(v: View) {
                qualityJob?.cancel()
                qualityJob = null
            }
        })
        if (baseVideoView.isAttachedToWindow) startQualityUpdates()
    }

    private fun startQualityUpdates() {
        if (qualityJob?.isActive == true) return
        // A new quality choice (the stream index) is applied to the player.
        qualityJob = uiState.map { it.activeStream }
            .distinctUntilChanged()
            .drop(1)
            .onEach { index -> kotlinx.coroutines.withContext(Dispatchers.Main) { onQualitySelected(index) } }
            .launchIn(scope)
    }

    private companion object {
        // The player's seek step (PlayerActivity configures the same 10 s as "seekDefaultLong").
        const val SEEK_STEP_MS = 10_000L
    }
}
