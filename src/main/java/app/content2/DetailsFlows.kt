// The flows of the detail use cases (ShowDetailsUseCaseImpl, SeasonDetailsUseCase, MovieDetailsUseCase): the asset
// from the content repository, joined with the copy stored on the device (favourite flag) and with its downloads.
package app.content2

import app.auth.AssetRepository
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.download.DownloadItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import repository.FavoriteRepository
import repository.SettingsStore

object DetailsFlows {
    /**
     * The show [showId], marked favourite as stored on the device; again whenever the stored copy changes. The
     * repository is asked once per collection; its failure passes on in the Result.
     */
    @JvmStatic
    fun showDetails(repository: AssetRepository, favorites: FavoriteRepository, showId: String): Flow<Result<Show>> =
        combine(flow { emit(repository.loadAssetDetails(showId)) }, favorites.observeAsset(showId)) { result, stored ->
            result.mapCatching { asset ->
                val show = asset as? Show ?: error("$showId is not a show")
                if (stored != null) show.copy(isFavorite = stored.isFavorite) else show
            }
        }.buffer()

    /** The episodes of season [seasonId] of [showId], each with its download state on this device. */
    @JvmStatic
    fun seasonDetails(
        repository: AssetRepository,
        downloads: SettingsStore,
        showId: String,
        seasonId: String,
    ): Flow<Result<List<Episode>>> =
        combine(flow { emit(repository.loadSeasonEpisodes(showId, seasonId)) }, downloads.downloadsFlow) { result, items ->
            result.map { episodes -> episodes.map { episode -> items[episode.id]?.let { episode.withDownload(it) } ?: episode } }
        }.buffer()

    /** The movie [movieId], marked favourite as stored on the device and with its download state. */
    @JvmStatic
    fun movieDetails(
        repository: AssetRepository,
        favorites: FavoriteRepository,
        downloads: SettingsStore,
        movieId: String,
    ): Flow<Result<Movie>> =
        combine(
            flow { emit(repository.loadAssetDetails(movieId)) },
            favorites.observeAsset(movieId),
            downloads.downloadsFlow,
        ) { result, stored, items ->
            result.mapCatching { asset ->
                val movie = asset as? Movie ?: error("$movieId is not a movie")
                val favourite = if (stored != null) movie.copy(isFavorite = stored.isFavorite) else movie
                items[movieId]?.let { favourite.withDownload(it) } ?: favourite
            }
        }.buffer()

    private fun Episode.withDownload(item: DownloadItem): Episode = copy(
        state = item.state,
        downloadProgress = item.progress,
        downloadBytes = item.downloadBytes,
        downloadPath = item.downloadPath,
    )

    private fun Movie.withDownload(item: DownloadItem): Movie = copy(
        state = item.state,
        downloadProgress = item.progress,
        downloadBytes = item.downloadBytes,
        downloadPath = item.downloadPath,
    )
}
