// flowutil.CoroutineUtils: kotlinx.coroutines FlowKt (buffer, combine, combineTransform, transformLatest) under an invented readable name.
package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

@Suppress("UNCHECKED_CAST")
object CoroutineUtils {
    /** FlowKt.buffer with the default capacity. */
    @JvmStatic
    fun <T> buffered(flow: Flow<T>): Flow<T> = flow.buffer()

    /** FlowKt.combineTransform of two flows; [transform] is a suspend FlowCollector<R>.(A, B) -> Unit. */
    @JvmStatic
    fun combineTransform(flow: Flow<*>, flow2: Flow<*>, transform: Function<*>): Flow<Any?> =
        kotlinx.coroutines.flow.combineTransform(flow, flow2, transform as suspend FlowCollector<Any?>.(Any?, Any?) -> Unit)

    /** FlowKt.combine of three flows; [transform] is a suspend (A, B, C) -> R. */
    @JvmStatic
    fun combineLatest(flow: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Function<*>): Flow<Any?> =
        ud.a.S(flow, flow2, flow3, transform)

    /** FlowKt.transformLatest, the body flatMapLatest inlines to; [transform] is a suspend FlowCollector<R>.(T) -> Unit. */
    @JvmStatic
    fun flatMapLatest(flow: Flow<*>, transform: Function<*>): Flow<Any?> = ud.a.W0(flow, transform)
}
