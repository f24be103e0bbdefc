// app.coroutines.CoroutineUtils: kotlinx.coroutines FlowKt (first, and the latest-value transform that ud.a.W0 names) under an invented readable name.
package app.coroutines

import kotlinx.coroutines.flow.Flow

object CoroutineUtils {
    /** FlowKt.first. */
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = ud.a.e0(flow)

    /** The same merged operator as ud.a.W0 (FlowKt.transformLatest); [transform] is a suspend FlowCollector<R>.(T) -> Unit. */
    @JvmStatic
    fun mapLatest(flow: Flow<*>, transform: Function<*>): Flow<Any?> = ud.a.W0(flow, transform)
}
