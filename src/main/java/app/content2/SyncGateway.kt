package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app.domain.DeleteSource
import app.domain.SyncAllSource
import app.domain.SyncSource
import app1001.common.domain.model.isp.ContentProviderType
import usecase.ActivateContentProviderUseCase

/**
 * Each override forwards to an ApiSource call with a different name, so the interface name does
 * not describe the call made.
 */
class SyncGateway(private val repository: ActiveSubscriptionRepository) : SyncSource, SyncAllSource, DeleteSource,
    ActivateContentProviderUseCase {
    private val api: ApiSource = repository

    override suspend fun sync(id: String, status: String) = api.fetchTrialStatus(id, status)
    override suspend fun syncAll() = api.fetchSubscriptionStatus()
    /**
     * delete forwards to fetchPlanDetails with the same id.
     */
    override suspend fun delete(id: String) = api.fetchPlanDetails(id)

    /**
     * HomeViewModel's partner activation: OSN+ through the middleware's svod/aggregation/osn, TOD
     * through syncAll (svod/aggregation/tod) (as activation.OsnActivationJob / TodActivationJob do). A failed call throws,
     * so the view model shows the activation error.
     */
    override suspend fun invoke(type: ContentProviderType) {
        val activated = when (type) {
            ContentProviderType.OSN -> repository.activateOsn()
            ContentProviderType.TOD -> api.fetchSubscriptionStatus()
        }.getOrThrow()
        // As the activation jobs: the partner opens only when the middleware activated it.
        check(activated) { "$type not activated" }
    }
}
