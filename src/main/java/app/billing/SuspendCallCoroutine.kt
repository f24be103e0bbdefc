/*
 * Sends one stored value into a channel when invoked; send suspends while the channel has no room
 * and throws if the channel is closed.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlin.coroutines.Continuation

/**
 * Sends [value] to [channel].
 */
class SuspendCallCoroutine<T>(
    private val channel: SendChannel<T>,
    private val value: T,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.send(value)
    }
}
