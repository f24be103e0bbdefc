package app.content2

import app.auth.AssetRepository
import app1001.common.domain.model.consent.ConsentUserResponse
import timber.log.Timber
import usecase.ContentLoadPort
import usecase.RenewIspSubscriptionUseCase

/** Loads catalog entries and genres for content. */
class ContentUseCase(
    private val contentRepository: AssetRepository,
) : ContentLoadPort, RenewIspSubscriptionUseCase {
    /**
     * Returns entries keyed by string, each mapping to its genres, as the repository supplies
     * them.
     */
    override suspend operator fun invoke(contentId: String): Result<ConsentUserResponse> =
        contentRepository.fetchCatalogEntry(contentId)
    /**
     * Key is forwarded unchanged; failures stay inside the returned Result.
     */
    override suspend fun loadContentByKey(key: String): Result<Boolean> =
        contentRepository.fetchGenres(key)

    /**
     * HomeViewModel's ISP renewal (view model index 3, argument 38): the user renews at the ISP, so
     * the latest subscription is read again from the middleware; a failure is only logged.
     */
    override suspend fun invoke() {
        contentRepository.fetchLatestSubscription().onFailure { Timber.d(it) }
    }
}
