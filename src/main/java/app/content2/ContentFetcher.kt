package app.content2

import app.auth.AssetRepository
import app1001.common.domain.model.Show
import usecase.ContentFetchPort

/** Fetches content by id. */
internal class ContentFetcher(
    private val contentRepository: AssetRepository,
) : ContentFetchPort {
    /**
     * Delegates straight to the repository's trending fetch; any failure passes back unchanged in
     * the Result.
     */
    override suspend operator fun invoke(contentId: String): Result<Show> =
        contentRepository.fetchTrending(contentId)
}
