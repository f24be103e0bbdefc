// app.player.MediaControlsContent: the Compose content of CustomMediaController's media_controls view (bound in its
// bindControls). It draws PlayerControlsContent3 with the controller's view state and
// times: back and forward (SeekAction), play/pause, the progress bar (a seek), and keeps the bottom view's height in
// step with the controls (BottomViewHeightSync).
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brightcove.player.view.BaseVideoView
import kotlinx.coroutines.flow.StateFlow
import tv.app1001.android.R

class MediaControlsContent(
    private val controller: CustomMediaController,
    private val videoView: BaseVideoView,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val state by (controller.stateFlow as StateFlow<PlayerViewState>).collectAsState()
            @Suppress("UNCHECKED_CAST")
            val controls by (controller.lazyState as StateFlow<MediaControlViewState>).collectAsState()
            // The play/pause icon follows the video view's play and pause events (PlayIconUpdater, registered once).
            val icon = remember { mutableIntStateOf(if (videoView.isPlaying) R.drawable.ic_pause else R.drawable.ic_play) }
            remember(videoView) {
                videoView.eventEmitter.on("didPlay", PlayIconUpdater(icon, 0)::invoke)
                videoView.eventEmitter.on("didPause", PlayIconUpdater(icon, 1)::invoke)
            }
            val controlsHeight = remember { mutableIntStateOf(0) }
            PlayerControlsContent3(
                Modifier, state, controls, painterResource(icon.intValue),
                SeekAction(0, videoView, controller),
                {
                    if (videoView.isPlaying) videoView.pause() else videoView.start()
                    controller.launchProgressJob()
                },
                SeekAction(1, videoView, controller),
                { coordinates ->
                    controlsHeight.intValue = coordinates.size.height
                    BottomViewHeightSync(controller, controlsHeight).sync()
                },
                { fraction -> videoView.seekTo((fraction * controls.durationLong).toLong()) },
            ).invoke()
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
