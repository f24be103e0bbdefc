package app.billing

import kotlinx.coroutines.delay
import kotlin.math.pow

/**
 * Restarts the billing connection after an exponential backoff delay.
 */
private suspend fun BillingClientManager.ProductRetryDelayCoroutine() {
    // The delay doubles with each reconnect attempt, times 100 ms: attempt 3 waits 2^3 * 100 = 800
    // ms.
    val delayMs = 2f.pow(BillingClientManager.reconnectAttempts).toLong() * 100L
    delay(delayMs)
    billingClient.startConnection(this)
}
