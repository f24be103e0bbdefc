// app.auth.AssetRemoteDataSource: the remote (video platform) source app.auth.AssetRepository reads its assets from;
// ServiceFactory hands in the component's key-30 object (app.content.ShowRepository: Brightcove Playback API + Jump).
package app.auth

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show

/**
 * The remote calls of [AssetRepository], each named as the repository calls it. Every call returns a
 * Result: a network, platform or decoding failure comes back as a failure value.
 */
interface AssetRemoteDataSource {
    /** The assets of a carousel (a collection [assetId] of [type]) as the user [userId] sees them. */
    suspend fun fetchAssets(userId: String, type: String, assetId: String): Result<List<Any?>>

    /** One page of [size] assets of [type]; [page] counts from 0. */
    suspend fun fetchPage(type: String, page: Int, size: Int): Result<List<Asset>>

    /** The assets matching the video platform's search text [query], at most [limit] from the [offset]th on. */
    suspend fun searchAssets(query: String, offset: Int, limit: Int): Result<List<Asset>>

    /** The full asset behind [assetId]. */
    suspend fun fetchById(assetId: String): Result<Asset>

    /** The episodes of the season [season] of the series [assetId]. */
    suspend fun fetchByKey(assetId: String, season: String): Result<List<Episode>>

    /** The cast and crew of [assetId]. */
    suspend fun fetchSummary(assetId: String): Result<AssetCredits>

    /** The assets of [type] the user [userId] has watched, within the collection [assetId]. */
    suspend fun fetchDetails(userId: String, type: String, assetId: String): Result<List<Any?>>

    /** The user's favourite assets of [type] within the collection [assetId]. */
    suspend fun fetchSeasonAssets(userId: String, type: String, assetId: String): Result<List<Asset>>

    /** The series [assetId] with its seasons and episodes. */
    suspend fun fetchShowWithAssets(assetId: String): Result<Show>

    /**
     * Whether the video platform serves this region: a failure when it refuses the request (the
     * Brightcove error subcode CLIENT_GEO) or cannot be reached.
     */
    suspend fun checkRegionAccess(): Result<Unit>
}
