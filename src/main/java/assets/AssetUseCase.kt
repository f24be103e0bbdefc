package assets

import app.auth.AssetRepository
import app1001.common.domain.model.Movie
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The details of the movie behind a key (a deep link or a content-provider link), read from the CMS
 * through the asset repository. HomeViewModel holds it as its contentProviderHelper (view model
 * index 3, argument 9): activation.sourceSaveCoroutine collects [movieDetails] and opens the paywall
 * for a live movie.
 */
class AssetUseCase(
    private val assetRepository: AssetRepository,
) {
    /** One Result: the movie, or the failure (also when the key names an asset that is not a movie). */
    fun movieDetails(key: String): Flow<Result<Movie>> = flow {
        emit(
            assetRepository.loadAssetDetails(key).mapCatching { asset ->
                asset as? Movie ?: throw IllegalArgumentException("Asset $key is not a movie")
            }
        )
    }
}
