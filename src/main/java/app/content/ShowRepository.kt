package app.content

import app.cms.data.runCatchingWithLog

import app.auth.AssetCredits
import app.auth.AssetRemoteDataSource
import app.brightcove.BrightcoveApi
import app.content.mapper.ContentMapper
import app.jump.JumpRepository
import app.jump.model.SearchHit
import app.mapper2.VideoMapper
import app.user.AppConfigHolder
import app.user.DeviceDataSource
import app.user.UserSession
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.Show
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

public class ShowRepository(
    internal val ioDispatcher: CoroutineDispatcher,
    private val localStore: LocalStore,
    internal val remoteStore: DeviceDataSource,
    internal val preferences: AppConfigHolder,
    internal val assetToDomainMapper: VideoMapper,
    internal val resultToDomainMapper: ContentMapper,
    internal val localUserAuthDataSource: UserSession,
) : AssetRemoteDataSource {
    /**
     * Both dependencies are created on first use, so constructing the repository makes no API or
     * cache setup.
     */
    internal val cacheLazy = lazy { ConfigSupplier(this, 2).invoke() as JumpRepository }
    private val apiLazy = lazy { ConfigSupplier(this, 0).invoke() as BrightcoveApi }

    private val cache by cacheLazy

    private val api by apiLazy

    /** The Brightcove Playback API client (created on first use), as the fetch coroutines call it. */
    internal fun api(): BrightcoveApi = api

    /**
     * Fetches show details and their associated seasons.
     * Combines the show and its sorted seasons into a single Show model.
     */
    override suspend fun fetchShowWithAssets(showId: String): Result<Show> {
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

    override suspend fun fetchSeasonAssets(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> = withContext(ioDispatcher) {
        // This nested switch to the same dispatcher adds no further thread change; the outer
        // withContext already runs on ioDispatcher.
        withContext(ioDispatcher) {
            runCatchingWithLog {
                // Hits are sorted by search rank before mapping; entries the mapper turns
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
        refreshAssetsCoroutine(this, podcastId, showId, seasonId)

    public suspend fun fetchPlaylist(
        podcastId: String,
        showId: String,
        seasonId: String,
    ): Result<List<MediaAsset>> =
        withContext(ioDispatcher) { fetchMediaAssetsCoroutine(this@ShowRepository, podcastId, showId, seasonId) }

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

    override suspend fun fetchPage(endpoint: String, page: Int, pageSize: Int): Result<List<Asset>> =
        withContext(ioDispatcher) { loadPageCoroutine(this@ShowRepository, endpoint, page, pageSize).map { it.items } }

    override suspend fun searchAssets(query: String, offset: Int, limit: Int): Result<List<Asset>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                assetToDomainMapper.filterFamilySafe(api.searchVideos(query, limit, offset))
            }
        }

    override suspend fun fetchById(assetId: String): Result<Asset> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchById(assetId)
            }
        }

    override suspend fun fetchByKey(name: String, value: String): Result<List<Episode>> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchByKey(name, value)
            }
        }

    override suspend fun fetchSummary(musicId: String): Result<AssetCredits> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.fetchSummary(musicId)
            }
        }

    /**
     * The Jump titles similar to content [type] for the subscriber [userId], in language [assetId] (the
     * three values go to Jump in this order, as [fetchCollection] sends them).
     */
    override suspend fun fetchAssets(userId: String, type: String, assetId: String): Result<List<Any?>> =
        fetchCollection(userId, type, assetId)

    /**
     * The Jump lane [type] for the subscriber [userId], in language [assetId] (in this order, as
     * [fetchPlaylist] sends them).
     */
    override suspend fun fetchDetails(userId: String, type: String, assetId: String): Result<List<Any?>> =
        fetchPlaylist(userId, type, assetId)

    /**
     * Whether the Brightcove Playback API answers this client: a failure when it refuses the request
     * (for a region it does not serve, error subcode CLIENT_GEO) or cannot be reached.
     */
    override suspend fun checkRegionAccess(): Result<Unit> =
        withContext(ioDispatcher) {
            runCatchingWithLog {
                api.searchVideos("", 1)
                Unit
            }
        }

    /**
     * The Brightcove playlist [itemId] from the offset [page] (the start index, as the callers pass it),
     * at most [pageSize] videos, mapped by asset type; with the family filter on, only family-safe assets
     * are kept, so a page may be shorter than [pageSize].
     */
    private suspend fun BrightcoveApi.fetchPage(endpoint: String, page: Int, pageSize: Int): DevicePage {
        val videos = fetchPlaylist(endpoint, page, pageSize)
        val items = assetToDomainMapper.filterFamilySafe(videos)
        // A full page of videos (before filtering) means the playlist may hold more.
        return DevicePage(page = page, items = items, hasMorePages = videos.size >= pageSize)
    }

    /** The playable assets (movies, episodes, shows) of the same playlist page as [fetchPage]. */
    private suspend fun BrightcoveApi.fetchAssets(itemId: String, page: Int, pageSize: Int): List<MediaAsset> =
        fetchPage(itemId, page, pageSize).items.filterIsInstance<MediaAsset>()

    /** One Brightcove video: a series with its seasons, anything else as a movie. */
    private suspend fun BrightcoveApi.fetchById(assetId: String): Asset {
        val video = fetchVideo(assetId)
        // A series (internal type "container") comes with its seasons, as fetchShowWithAssets reads them.
        if ((video.customFields["1001assettypeinternal"] as String?).equals("container", ignoreCase = true)) {
            val seasons = fetchSeriesVideos(assetId).map { assetToDomainMapper.toSeason(it) }.sortedBy { it.seasonNumber }
            return assetToDomainMapper.toShow(video).copy(id = assetId, seasons = seasons, seasonCount = seasons.size)
        }
        return assetToDomainMapper.toMovie(video)
    }

    /** The episodes of the season [value] of the series [name], in episode-number order. */
    private suspend fun BrightcoveApi.fetchByKey(name: String, value: String): List<Episode> =
        fetchVideoList(name, value)
            .map { assetToDomainMapper.toEpisode(it) }
            .sortedBy { it.episodeNumber }

    /** The cast, directors and producers of one Brightcove video. */
    private suspend fun BrightcoveApi.fetchSummary(musicId: String): AssetCredits {
        val movie = assetToDomainMapper.toMovie(fetchVideo(musicId))
        return AssetCredits(casts = movie.casts, directors = movie.directors, producers = movie.producers)
    }
}
