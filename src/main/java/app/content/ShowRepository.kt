package app.content

import app.cms.data.runCatchingWithLog

import app.content.mapper.ContentMapper
import app.jump.JumpRepository
import app.mapper2.VideoMapper
import app.user.AppConfigHolder
import app.user.DeviceDataSource
import app.user.UserSession
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class ShowRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val localStore: LocalStore,
    private val remoteStore: DeviceDataSource,
    private val preferences: AppConfigHolder,
    private val assetToDomainMapper: VideoMapper,
    private val resultToDomainMapper: ContentMapper,
    private val localUserAuthDataSource: UserSession,
) {
    /**
     * Both dependencies are created on first use, so constructing the repository makes no API or
     * cache setup.
     */
    private val cacheLazy = lazy { JumpRepository() }
    private val apiLazy = lazy { AppModule.provideBrightcoveApi() }

    private val cache by cacheLazy

    private val api by apiLazy

    /**
     * Fetches show details and their associated seasons.
     * Combines the show and its sorted seasons into a single Show model.
     */
    public suspend fun fetchShowWithAssets(showId: String): Result<Show?> {
        // Any failure in either fetch or in mapping ends up as a failed Result rather than a
        // thrown exception; the two requests run one after the other, not in parallel.
        return runCatchingWithLog {
            // Fetch show details first, then its seasons
            val baseShow = withContext(ioDispatcher) { assetToDomainMapper.toShow(api.fetchVideo(showId)) }
            val seasons = withContext(ioDispatcher) {
                // Seasons are ordered by seasonNumber regardless of the order the API returns
                // them, and totalSeasons below is the count of this list, so an empty series gives
                // zero seasons.
                api.fetchSeriesVideos(showId).map { assetToDomainMapper.toSeason(it) }.sortedBy { it.seasonNumber }
            }

            // The id is overwritten with the requested showId, so callers get back the id they
            // asked for whatever the mapper produced.
            baseShow.copy(
                id = showId,
                seasons = seasons,
                totalSeasons = seasons.size
            )
        }
    }

    public suspend fun fetchSeasonAssets(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> = withContext(ioDispatcher) {
        // This nested switch to the same dispatcher adds no further thread change; the outer
        // withContext already runs on ioDispatcher.
        withContext(ioDispatcher) {
            runCatchingWithLog {
                // Episodes are sorted by episodeNumber before mapping; entries the mapper turns
                // into null are dropped, so the result may be shorter than the jump list.
                cache.searchJumps(podcastId, showId, seasonId)
                    .jumps
                    .sortedBy { it.episodeNumber }
                    .mapNotNull { resultToDomainMapper.toMediaAsset(it) }
            }
        }
    }

    public suspend fun fetchCollection(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchCollection(podcastId, showId, seasonId)
            }
        }

    public suspend fun fetchPlaylist(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchPlaylist(podcastId, showId, seasonId)
            }
        }

    public suspend fun fetchAssets(
        itemId: String,
        page: Int,
        pageSize: Int,
    ): Result<List<MediaAsset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchAssets(itemId, page, pageSize)
            }
        }

    private suspend fun fetchPage(endpoint: String, page: Int, pageSize: Int): Result<DevicePage> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchPage(endpoint, page, pageSize)
            }
        }

    public suspend fun fetchById(assetId: String): Result<MediaAsset?> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchById(assetId)
            }
        }

    public suspend fun fetchByKey(name: String, value: String): Result<List<MediaAsset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchByKey(name, value)
            }
        }

    public suspend fun fetchSummary(musicId: String): Result<MediaAsset?> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchSummary(musicId)
            }
        }
}
