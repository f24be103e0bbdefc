/*
 * Forwards sync, sync-all and delete requests to the subscription repository seen as an ApiSource,
 * each as one direct call whose result is returned unchanged.
 */
package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app.domain.DeleteSource
import app.domain.SyncAllSource
import app.domain.SyncSource

class SyncGateway(repository: ActiveSubscriptionRepository) : SyncSource, SyncAllSource, DeleteSource {
    private val api: ApiSource = repository

    override suspend fun sync(id: String, status: String) = api.fetchTrialStatus(id, status)
    override suspend fun syncAll() = api.fetchSubscriptionStatus()
    override suspend fun delete(id: String) = api.fetchPlanDetails(id)
}
