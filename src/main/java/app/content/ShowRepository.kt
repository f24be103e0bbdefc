package app.content

import app.cms.data.runCatchingWithLog

import app.brightcove.BrightcoveApi
import app.content.mapper.ContentMapper
import app.jump.JumpRepository
import app.jump.model.SearchHit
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
    internal val remoteStore: DeviceDataSource,
    internal val preferences: AppConfigHolder,
    private val assetToDomainMapper: VideoMapper,
    private val resultToDomainMapper: ContentMapper,
    internal val localUserAuthDataSource: UserSession,
) {
    /**
     * Both dependencies are created on first use, so constructing the repository makes no API or
     * cache setup.
     */
    private val cacheLazy = lazy { ConfigSupplier(this, 2).invoke() as JumpRepository }
    private val apiLazy = lazy { ConfigSupplier(this, 0).invoke() as BrightcoveApi }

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
                seasonCount = seasons.size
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
                    .result.filterIsInstance<SearchHit>()
                    .sortedBy { it.rank }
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
                toMediaAssets(cache.fetchSimilarContent(podcastId, showId, seasonId).result)
            }
        }

    public suspend fun fetchPlaylist(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                toMediaAssets(cache.fetchConfiguredLane(podcastId, showId, seasonId).result)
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

    /**
     * Jump hits in rank order, each mapped by the content mapper; hits it cannot map are dropped.
     */
    private fun toMediaAssets(hits: List<*>): List<MediaAsset> =
        hits.filterIsInstance<SearchHit>()
            .sortedBy { it.rank }
            .mapNotNull { resultToDomainMapper.toMediaAsset(it) }

    /**
     * One page of the Brightcove playlist [itemId] (page 0 is the first), mapped by asset type; with the
     * family filter on, only family-safe assets are kept, so a page may be shorter than [pageSize].
     */
    private suspend fun BrightcoveApi.fetchAssets(itemId: String, page: Int, pageSize: Int): List<MediaAsset> =
        assetToDomainMapper
            .filterFamilySafe(fetchPlaylist(itemId, page.coerceAtLeast(0) * pageSize, pageSize))
            .filterIsInstance<MediaAsset>()

    /**
     * The same page as [fetchAssets] with its index; another page may follow when this one is full.
     */
    private suspend fun BrightcoveApi.fetchPage(endpoint: String, page: Int, pageSize: Int): DevicePage {
        val items = fetchAssets(endpoint, page, pageSize)
        return DevicePage(page = page, items = items, hasMorePages = items.size >= pageSize)
    }

    /** One Brightcove video, as a movie. */
    private suspend fun BrightcoveApi.fetchById(assetId: String): MediaAsset? =
        assetToDomainMapper.toMovie(fetchVideo(assetId))

    /** The Brightcove list [name] ([value]: its locale), as episodes in episode-number order. */
    private suspend fun BrightcoveApi.fetchByKey(name: String, value: String): List<MediaAsset> =
        fetchVideoList(name, value)
            .map { assetToDomainMapper.toEpisode(it) }
            .sortedBy { it.episodeNumber }

    /** One Brightcove video, as an episode. */
    private suspend fun BrightcoveApi.fetchSummary(musicId: String): MediaAsset? =
        assetToDomainMapper.toEpisode(fetchVideo(musicId))
}
