package app.auth

import app1001.common.domain.model.Show
import app.account.AccountRepository
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Program
import app.prefs.store.ApplicationConfigRepository
import app.user.MiddlewareDataSource
import app.user.UserSession
import app1001.common.data.local.datasource.LocalDataSourceImpl
import app1001.common.domain.model.Asset
import app1001.common.domain.model.StreamUrlResponse
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse
import app.coroutines.selects.d2_2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Repository over remote, middleware and local sources; methods that need a user read the current
 * user ID from the account repository on each call.
 */
class AssetRepository @Inject constructor(
    val applicationScope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    private val middlewareDataSource: MiddlewareDataSource,
    private val localDataSource: LocalDataSourceImpl,
    private val remoteDataSource: AssetRemoteDataSource,
    val appConfig: ApplicationConfigRepository,
    private val accountRepository: AccountRepository,
    private val localUserAuthDataSource: UserSession
) {

    /**
     * Fetches carousel assets from remote data source.
     *
     * @param type The type of carousel assets to fetch (e.g., movie, tv).
     * @param assetId The asset ID associated with the carousel (e.g., collection ID).
     * @return A Result containing AssetResult on success, or an error on failure.
     */
    suspend fun loadCarouselAssets(type: String, assetId: String): Result<app.movie.ui.AssetResult> {
        // The user ID is read per call, so a request always uses the credentials current at that
        // moment.
        val userId = accountRepository.getUserCredentials().userId
        // A failed fetch passes through unchanged; mapCatching also turns an exception thrown
        // while building the result into a failure.
        return remoteDataSource.fetchAssets(userId, type, assetId)
            .mapCatching { assetResultDto ->
                // Transform DTO into domain model
                app.movie.ui.AssetResult(
                    items = assetResultDto.filterIsInstance<Asset>(),
                    hasMore = (assetResultDto.size >= appConfig.getConfiguration().carouselDisplayLimit)
                )
            }
    }

    /**
     * Fetches a paged list of assets from remote data source.
     *
     * @param type The type of assets to fetch.
     * @param page The page number to fetch.
     * @param size The number of assets per page.
     * @return A Result containing a list of Asset on success, or an error on failure.
     */
    suspend fun loadPagedAssets(query: String, start: Int, limit: Int): Result<List<Asset>> {
        return remoteDataSource.fetchPage(query, start, limit)
    }

    /**
     * One page of the category [pageId] (a video platform playlist) from the offset [page] on, the configuration's
     * OVP page size long: its assets, where the next page starts and whether a full page came back.
     */
    suspend fun loadPage(pageId: String, page: Int): Result<assets.AssetResult> {
        val size = appConfig.getConfiguration().ovpPageSize
        return loadPagedAssets(pageId, page, size).map { assets.AssetResult(it, size > 0 && it.size >= size, page + it.size) }
    }

    /** The assets that match the video platform's search text [query]: at most [limit], from the [start]th on. */
    suspend fun searchAssets(query: String, start: Int, limit: Int): Result<List<Asset>> {
        return remoteDataSource.searchAssets(query, start, limit)
    }

    /**
     * Fetches the full details of a specific asset by its ID.
     *
     * @param assetId The ID of the asset.
     * @return A Result containing Asset on success, or an error on failure.
     */
    suspend fun loadAssetDetails(assetId: String): Result<Asset> {
        return remoteDataSource.fetchById(assetId)
    }

    /**
     * Fetches episodes for a specific season of a series asset.
     *
     * @param assetId The ID of the series asset.
     * @param season The season.
     * @return A Result containing a list of Episode on success, or an error on failure.
     */
    suspend fun loadSeasonEpisodes(assetId: String, season: String): Result<List<Episode>> {
        return remoteDataSource.fetchByKey(assetId, season)
    }

    /**
     * Fetches cast and crew credits for an asset.
     *
     * @param assetId The ID of the asset.
     * @return A Result containing AssetCredits on success, or an error on failure.
     */
    suspend fun loadAssetCredits(assetId: String): Result<AssetCredits> {
        return remoteDataSource.fetchSummary(assetId)
    }


    /**
     * Fetches user's watched assets.
     *
     * @param type The type of assets (movie/TV).
     * @param assetId The asset ID.
     * @return A Result containing AssetResult on success, or an error on failure.
     */
    suspend fun loadWatchedAssets(type: String, assetId: String): Result<app.movie.ui.AssetResult> {
        val userId = accountRepository.getUserCredentials().userId
        // Unlike the carousel, this result never reports more items, whatever the fetched size.
        return remoteDataSource.fetchDetails(userId, type, assetId)
            .mapCatching { assetResultDto ->
                // Transform DTO into domain model
                app.movie.ui.AssetResult(
                    items = assetResultDto.filterIsInstance<Asset>(),
                    hasMore = false // Watched assets always have hasMore = false
                )
            }
    }

    /**
     * Fetches user's favorite assets.
     *
     * @param type The type of assets (movie/TV).
     * @param assetId The asset ID.
     * @return A Result containing AssetResult on success, or an error on failure.
     */
    suspend fun loadFavoriteAssets(type: String, assetId: String): Result<app.movie.ui.AssetResult> {
        val userId = accountRepository.getUserCredentials().userId
        // The fetched list is used as items directly, with no type filtering and the default
        // hasMore.
        return remoteDataSource.fetchSeasonAssets(userId, type, assetId)
            .mapCatching { assetResultDto ->
                // Transform DTO into domain model
                app.movie.ui.AssetResult(
                    items = assetResultDto
                )
            }
    }

    /**
     * Fetches user's watched episodes for a specific TV series.
     *
     * @param assetId The TV series asset ID.
     * @return A Result containing the series with its seasons and episodes on success, or an error on failure.
     */
    suspend fun loadWatchedEpisodes(assetId: String): Result<Show> {
        return remoteDataSource.fetchShowWithAssets(assetId)
    }

    suspend fun fetchCatalogEntry(id: String): Result<ConsentUserResponse> {
        return middlewareDataSource.fetchConsentStatus(id)
    }

    suspend fun fetchTrending(id: String): Result<StreamUrlResponse> {
        return middlewareDataSource.fetchAssets(id)
    }

    suspend fun fetchGenres(id: String): Result<Boolean> {
        return middlewareDataSource.requestStatus(id)
    }

    /**
     * Whether this region may watch the content: a failure when the video platform refuses it
     * (app.content2.ContentLoader reports a failure as geo-blocked).
     */
    suspend fun fetchContentFlag(): Result<Unit> {
        return remoteDataSource.checkRegionAccess()
    }

    /**
     * The programmes of the channel [channelId] that run between [startTime] and [endTime] (epoch ms), in
     * start order: the catalogue's program assets, read page by page (as usecase.AssetListUseCase reads
     * the channels); a failed page fails the whole list.
     */
    suspend fun getProgramsForTimeRange(channelId: String, startTime: Long, endTime: Long): Result<List<Program>> {
        val programs = mutableListOf<Program>()
        var page = 0
        while (true) {
            val assets = remoteDataSource.fetchPage("program", page * PROGRAM_PAGE_SIZE, PROGRAM_PAGE_SIZE).getOrElse { return Result.failure(it) }
            programs += assets.filterIsInstance<Program>()
                .filter { it.channelId == channelId && it.startTime < endTime && it.endTime > startTime }
            if (assets.size < PROGRAM_PAGE_SIZE) return Result.success(programs.sortedBy { it.startTime })
            page++
        }
    }

    /** The user's latest subscription (an ISP subscription renewed at the ISP shows up here). */
    suspend fun fetchLatestSubscription(): Result<SubscriptionLatestResponse> {
        return middlewareDataSource.fetchSubscriptionStatus()
    }

    var accountJob: d2_2? = null

    /**
     * distinctUntilChanged means accountJob is cleared only when the user ID actually changes, not
     * on every credential emission; the first emitted ID also clears it.
     */
    init {
        // React to account changes for the lifetime of the application scope
        accountRepository.userCredentialsFlow
            .map { userCredentials -> userCredentials.userId }
            .distinctUntilChanged()
            .onEach {
                // Runs on the application scope, so this collection lasts as long as that scope
                // and not as long as any caller.
                accountJob = null
            }
            .launchIn(applicationScope)
    }

    private companion object {
        const val PROGRAM_PAGE_SIZE = 50
    }
}
