// async.CoroutineUtils: kotlinx.coroutines FlowKt (distinctUntilChanged, collect) under an invented readable name.
package async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object CoroutineUtils {
    /** FlowKt.distinctUntilChanged. */
    @JvmStatic
    fun <T> distinct(flow: Flow<T>): Flow<T> = ud.a.b0(flow)

    /** FlowKt.collect(): suspends until the flow completes. */
    @JvmStatic
    suspend fun awaitCompletion(flow: Flow<*>) = flow.collect()
}
