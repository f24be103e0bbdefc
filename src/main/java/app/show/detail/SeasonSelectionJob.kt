// The season job of app/show/detail/ShowDetailViewModel.selectSeason: loads the episodes of the chosen season.
package app.show.detail

import app1001.common.domain.model.Season
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The state already shows [season]; its episodes are loaded unless it brings them or it is the season shown before
 * with its episodes. They go into the selected season while it is still the one selected; a failure leaves it empty.
 */
class SeasonSelectionJob(
    private val viewModel: ShowDetailViewModel,
    private val season: Season,
    private val previousSeason: Season?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (season.episodes.isNotEmpty()) return
        if (previousSeason?.id == season.id && previousSeason.episodes.isNotEmpty()) {
            viewModel.uiState.update { if (it.selectedSeason.id == season.id) it.copy(selectedSeason = previousSeason) else it }
            return
        }
        val showId = season.showId.ifEmpty { viewModel.showId }
        viewModel.seasonRepository.loadEpisodes(showId, season.id).onSuccess { episodes ->
            viewModel.uiState.update {
                if (it.selectedSeason.id == season.id) it.copy(selectedSeason = it.selectedSeason.copy(episodes = episodes)) else it
            }
        }
    }
}
