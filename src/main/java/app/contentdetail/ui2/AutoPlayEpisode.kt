/*
 * A suspend effect that starts playback of an episode automatically once the show details are
 * ready and the view model's trailer flag is set.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.State
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Media
import app1001.common.domain.model.createMedia
import app.show.detail.ShowDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class AutoPlayEpisode(private val viewModel: ShowDetailViewModel, private val onPlay: Function1<Media, Unit?>, private val showState: State<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Requires all of these: loaded and unrestricted state, a non-empty show id, showTrailer
        // exactly true, and either a selected episode or a first episode with a non-empty id.
        if (getUiState(showState).isLoading.not() && getUiState(showState).isRestricted.not() && getUiState(showState).show.id.length > 0 && viewModel.showTrailer == true && (getUiState(showState).selectedEpisode != null || (getUiState(showState).firstEpisode == null || getUiState(showState).firstEpisode!!.id.length <= 0).not())) {
            // The flag is cleared before playing, so running this effect again does not start
            // playback a second time.
            viewModel.showTrailer = false
            // A selected episode wins over the first one. The !! holds because the condition above
            // rules out a null first episode whenever none is selected.
            val episode: Episode = getUiState(showState).selectedEpisode ?: getUiState(showState).firstEpisode!!
            onPlay.invoke(createMedia(getUiState(showState).show, episode))
        }
    }
}
