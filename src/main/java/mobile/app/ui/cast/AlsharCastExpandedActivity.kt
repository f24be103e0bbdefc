/*
 * Keeps a cast view model's progress state in step with the remote player while the screen is
 * visible. The progress listener is added on resume with a 1000 ms interval and removed on pause.
 * Pausing also cancels any running progress job and replaces it with a pause task.
 */
package mobile.app.ui.cast

import androidx.activity.viewModels
import app.asset.CastExpandedActivity
import app.asset.CastExpandedPauseTask
import app.asset.CastExpandedViewModel
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlsharCastExpandedActivity : CastExpandedActivity(), RemoteMediaClient.ProgressListener {

    private val viewModel by viewModels<CastExpandedViewModel>()

    override fun onPause() {
        super.onPause()
        viewModel.progressJob?.cancel(null)
        viewModel.progressJob = viewModel.scope.launch(block = CastExpandedPauseTask(viewModel))
        uiMediaController.remoteMediaClient?.removeProgressListener(this)
    }

    override fun onProgressUpdated(position: Long, duration: Long) {

        viewModel.progressState.update { it.copy(position, duration) }
    }

    override fun onResume() {
        super.onResume()
        uiMediaController.remoteMediaClient?.addProgressListener(this, 1000L)
    }
}
