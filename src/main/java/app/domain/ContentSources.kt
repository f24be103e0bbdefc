// app.domain ContentSource / ContentCache / ContentQuery / PurchaseRepository (app.content2.ContentGateway) and
// SyncSource / SyncAllSource / DeleteSource (app.content2.SyncGateway): the subscription views those gateways give of
// app.auth.ActiveSubscriptionRepository (o7.SubscriptionRepository). Each member names the gateway's own call.
package app.domain

import app1001.common.domain.model.subscription.ActivateVoucherResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.SubscriptionResponse

interface ContentSource {
    /** The ISP state of a user at an ISP (middleware svod/users/ispEligible). */
    suspend fun fetchPair(id: String, priceId: String): Result<IspStateResponse>
}

interface ContentCache {
    /** Activates the OSN+ partner (activation.OsnActivationJob); true when the middleware did. */
    suspend fun refresh(): Result<Boolean>
}

interface ContentQuery {
    suspend fun lookup(id: String): Result<ActivateVoucherResponse>
}

interface PurchaseRepository {
    /** Verifies a store purchase and activates its subscription. */
    suspend fun update(id: String, name: String, phone: String, address: String, price: String): Result<SubscriptionResponse>
}

interface SyncSource {
    suspend fun sync(id: String, status: String): Result<String?>
}

interface SyncAllSource {
    suspend fun syncAll(): Result<Boolean>
}

interface DeleteSource {
    suspend fun delete(id: String): Result<String>
}
