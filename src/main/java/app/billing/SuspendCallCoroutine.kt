package app.billing

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends [value] to [channel].
 */
private suspend fun <T> BillingClientManager.SuspendCallCoroutine(
    channel: SendChannel<T>,
    value: T
) {
    // Suspends while the channel is full and throws if it is closed.
    channel.send(value)
}
