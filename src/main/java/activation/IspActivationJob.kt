/*
 * Fetches an activation URL for the subscriber's ISP and sends it as an activate-via-ISP
 * navigation effect; a failed fetch sends nothing.
 */
package activation

import app1001.common.domain.model.isp.ISPActivationEffect
import kotlinx.coroutines.CoroutineScope

class IspActivationJob(private val owner: HomeViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // With no payment method or ISP name, the id falls back to an empty string rather than
        // null.
        val ispId = owner.subscriptionState.value.paymentMethod?.ispName.orEmpty()
        owner.sessionGateway.fetchById(ispId).onSuccess { url ->
            val uri = ISPActivationEffect.OnActivateViaIsp(url)
            owner.navigationEvents.send(uri)
        }
    }
}
