/*
 * A ChannelFlow whose producer runs a suspend block in a ProducerScope and then demands that the
 * block closed the channel before returning. Operators that change context, capacity or overflow
 * go through create. create builds a fresh CallbackFlow that reuses the same block, so every fused
 * variant keeps this check.
 */
package app.flow.internal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class CallbackFlow(
    private val callbackBlock: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBuffer: BufferOverflow,
) : ChannelFlow<Any?>(context, capacity, onBuffer) {
    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        callbackBlock(scope)
        // If the block returned while the scope still accepts sends, nothing like awaitClose
        // suspended it, so a registered listener could outlive cancellation. Throwing here reports
        // that at once.
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow,
    ): ChannelFlow<Any?> = CallbackFlow(this.callbackBlock, context, capacity, onBufferOverflow)

    fun describe() = "block[${this.callbackBlock}] -> ${super.toString()}"

    override fun toString(): String = describe()
}
