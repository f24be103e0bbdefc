/*
 * Waits an exponential backoff delay, then asks the billing client to reconnect, with the manager
 * as its connection state listener.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.math.pow

/**
 * Restarts the billing connection after an exponential backoff delay.
 */
class ProductRetryDelayCoroutine(
    private val manager: BillingClientManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // The delay is 100 ms times 2 to the power of reconnectAttempts: 0 attempts gives 100 ms, and
    // 3 attempts gives 8 × 100 = 800 ms.
    val delayMs = 2f.pow(BillingClientManager.reconnectAttempts).toLong() * 100L
    delay(delayMs)
    manager.billingClient.startConnection(manager)
    }
}
