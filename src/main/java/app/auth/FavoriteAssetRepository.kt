/*
 * Keeps favourite state for assets and shows, choosing signed-in or anonymous behaviour by whether
 * the account's user id is non-empty. The observers go through flatMapLatest, so each new profile
 * emission cancels the previous local query and starts one with the current signed-in flag.
 * setFavorite reads credentials once, may make a middleware call, and then writes the local store.
 */
package app.auth

import app1001.common.data.local.datasource.LocalDataSourceImpl
import app1001.common.domain.model.Asset
import app.user.UserLibraryRepository
import app.user.MiddlewareDataSource
import o7.AccountRepository
import o7.FavoriteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class FavoriteAssetRepository(
    localDataSource: LocalDataSourceImpl,
    val middlewareDataSource: MiddlewareDataSource,
    @JvmField val accountRepository: AccountRepository,
) : FavoriteRepository {
    /**
     * The constructor's LocalDataSourceImpl is exposed under the UserLibraryRepository type, so
     * callers here see only that interface.
     */
    @JvmField val localDataSource: UserLibraryRepository = localDataSource

    override fun observeAsset(id: String): Flow<Asset?> {
        // Re-resolved whenever the account profile changes.
        return accountRepository.profile.flatMapLatest { localDataSource.getAsset(id, it.userId.isNotEmpty()) }
    }

    override fun observeShow(showId: String): Flow<Asset?> {
        // Re-resolved whenever the account profile changes.
        return accountRepository.profile.flatMapLatest { localDataSource.getShow(showId, it.userId.isNotEmpty()) }
    }

    override suspend fun setFavorite(asset: Asset, isFavorite: Boolean) {
        val userCredentials = accountRepository.getUserCredentials()
        // Only signed-in users are synced remotely; the local state is always updated.
        if (userCredentials.userId.isNotEmpty()) {
            // The middleware call is picked by isFavorite and finishes before the local write; if
            // it throws, the local store is left unchanged.
            if (isFavorite) {
                middlewareDataSource.fetchStreamUrl(asset.id)
            } else {
                middlewareDataSource.fetchSubscriptionInfo(asset.id)
            }
        }
        // This reuses the same credential snapshot, so the remote branch and the local flag cannot
        // disagree.
        val userState = userCredentials.userId.isNotEmpty()
        localDataSource.updateFavorite(asset, isFavorite, userState)
    }
}
