/*
 * Clears the asset's favorite flag through the repository behind the view model's catalog use
 * case.
 */
package app.asset.tracking

import app.auth.impl.FavoriteAssetUseCase
import app1001.common.domain.model.Asset

suspend fun assetFavoriteCoroutine(service: MyContentViewModel, asset: Asset) {
    val favorites = service.catalog as FavoriteAssetUseCase
    favorites.repository.setFavorite(asset, false)
}
