package repository

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program

/**
 * Combines the loaded channel, the loaded program and the observed channel (each a Result) into the loaded
 * channel and program: the observed channel stands once it has one; any failure gives a failure.
 */
class CombineProgramBlock(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(channel: Any?, program: Any?, observedChannel: Any?): Any? =
        runCatching {
            val current = (observedChannel as Result<Channel?>).getOrThrow() ?: (channel as Result<Channel>).getOrThrow()
            current to (program as Result<Program>).getOrThrow()
        }
}
