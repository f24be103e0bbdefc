// The show detail view model's season source over AssetRepository (built by app/show/detail/ShowDetailViewModelFactory.java,
// read by ShowDetailViewModel and its season job).
package app.content2

import app.auth.AssetRepository
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SeasonRepositoryImpl(@JvmField val assetRepository: AssetRepository) {
    /** The user's watched episodes of [showId], as the series with its seasons and episodes; once per collection. */
    fun observeShow(showId: String): Flow<Result<Show>> = flow { emit(assetRepository.loadWatchedEpisodes(showId)) }

    /** The episodes of season [seasonId] of [showId]. */
    suspend fun loadEpisodes(showId: String, seasonId: String): Result<List<Episode>> =
        assetRepository.loadSeasonEpisodes(showId, seasonId)
}
