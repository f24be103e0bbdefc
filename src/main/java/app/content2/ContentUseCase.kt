package app.content2

import app.auth.AssetRepository
import usecase.ContentLoadPort

/** Loads catalog entries and genres for content. */
internal class ContentUseCase(
    private val contentRepository: AssetRepository,
) : ContentLoadPort {
    /**
     * Returns entries keyed by string, each mapping to its genres, as the repository supplies
     * them.
     */
    override suspend operator fun invoke(contentId: String): Result<Map<String, List<Genre>>> =
        contentRepository.fetchCatalogEntry(contentId)
    /**
     * Key is forwarded unchanged; failures stay inside the returned Result.
     */
    override suspend fun loadGenres(key: String): Result<List<Genre>> =
        contentRepository.fetchGenres(key)
}
