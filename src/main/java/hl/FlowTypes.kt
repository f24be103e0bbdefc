// hl.*: kotlinx.coroutines.flow FlowCollector, Flow, MutableStateFlow, StateFlow and the flow {}, asStateFlow, catch and collect calls under their obfuscated names.
package hl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/** Callers use it raw, so it stands for the collector of any value. */
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>

typealias t1_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>

typealias r1_2<T> = kotlinx.coroutines.flow.StateFlow<T>

/** The read-only StateFlow that asStateFlow hands out. */
typealias c1_2<T> = kotlinx.coroutines.flow.StateFlow<T>

/** MutableStateFlow.asStateFlow (R8 left the ReadonlyStateFlow constructor). */
fun <T> c1_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()

/** The flow {} builder (R8 left the SafeFlow constructor); [block] gets the collector. */
class j_2(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })

/** The catch operator (R8 left its flow's constructor); [action] is a suspend FlowCollector<T>.(Throwable) -> Unit. */
@Suppress("UNCHECKED_CAST")
class s_2(flow: Flow<*>, action: Function<*>) :
    Flow<Any?> by (flow as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

/** Flow.collect(collector) as a static call. */
@Suppress("UNCHECKED_CAST")
object g1_2 {
    @JvmStatic
    suspend fun j(flow: Flow<*>, collector: FlowCollector<*>) = (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
}
