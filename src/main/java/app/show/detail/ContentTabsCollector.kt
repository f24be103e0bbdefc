/*
 * Handles values from a flow for ShowDetailViewModel by writing results into its uiState and then
 * emitting Unit downstream. Which branch runs is fixed by the index given at construction, not by
 * the value. The values are cast unchecked, so a value of the wrong shape throws
 * ClassCastException.
 */
package app.show.detail

import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// index 0 builds the detail tabs from show, season and recommendations; any other index applies a loaded episode result
internal class ContentTabsCollector(private val downstream: FlowCollector<Any?>, private val viewModel: ShowDetailViewModel, private val index: Int) : FlowCollector<Any?> {
    /**
     * Tabs are added in a fixed order: EPISODES, then RECOMMENDATIONS, then TRAILER. TRAILER is
     * only added when RECOMMENDATIONS is absent; otherwise the trailer is shown through
     * isTrailerVisible instead. For example, a show with a trailer, episodes and a non-empty
     * trailersList with viewModel.showTrailer set gives [EPISODES, RECOMMENDATIONS] and
     * isTrailerVisible true. With showTrailer off it gives [EPISODES, TRAILER] and false.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val withSeason = value as Pair<Pair<Show, Season>, List<Any>>
                val show = (withSeason.first as Pair<Show, Season>).first
                val season = (withSeason.first as Pair<Show, Season>).second
                val trailersList = withSeason.second
                val hasTrailer = show.trailer.length > 0
                val showTrailer = viewModel.showTrailer && trailersList.isNotEmpty()
                val hasEpisodes = season.episodes.isNotEmpty()
                val tabs = ArrayList<ContentDetailsTabType>()
                if (hasEpisodes) {
                    tabs.add(ContentDetailsTabType.EPISODES)
                }
                if (showTrailer) {
                    tabs.add(ContentDetailsTabType.RECOMMENDATIONS)
                }
                var showTrailerFlag = false
                if (hasTrailer) {
                    if (!tabs.contains(ContentDetailsTabType.RECOMMENDATIONS)) {
                        tabs.add(ContentDetailsTabType.TRAILER)
                    } else {
                        showTrailerFlag = true
                    }
                }
                viewModel.uiState.update { it.copy(isTrailerVisible = showTrailerFlag, tabs = tabs) }
                // Unit is emitted only after uiState has been updated, so downstream resumes with
                // the tabs already in place.
                downstream.emit(Unit)
            }
            else -> {
                (value as Result<Episode>).fold(
                    onSuccess = { episode ->
                        viewModel.uiState.update { it.copy(episode = episode) }
                        viewModel.showId = episode.showId
                        viewModel.loadedFromEpisode = true
                        viewModel.loadShowDetails()
                    },
                    onFailure = {
                        viewModel.uiState.update { it.copy(isLoading = false, isError = true) }
                    }
                )
                // Downstream gets Unit whether the episode load succeeded or failed. On success,
                // showId and loadedFromEpisode are assigned before loadShowDetails is called. On
                // failure, loading stops with isError set.
                downstream.emit(Unit)
            }
        }
    }
}
