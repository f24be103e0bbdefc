// ud.CoroutineUtils: kotlinx.coroutines FlowKt (distinctUntilChanged, combine, launchIn) and kotlinx.serialization.json Json {} under an invented readable name.
package ud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

object CoroutineUtils {
    /** FlowKt.distinctUntilChanged. */
    @JvmStatic
    fun <T> shareFlow(flow: Flow<T>): Flow<T> = a.b0(flow)

    /** FlowKt.combine of two flows; [transform] is a suspend (A, B) -> R. */
    @JvmStatic
    fun combineFlows(flow: Flow<*>, flow2: Flow<*>, transform: Function<*>): Flow<Any?> = a.i0(flow, flow2, transform)

    /** FlowKt.launchIn. */
    @JvmStatic
    fun launchCollect(flow: Flow<*>, scope: CoroutineScope): Job = a.q0(flow, scope)

    /** JsonKt.Json(from = Json.Default, builderAction). */
    @JvmStatic
    fun register(builderAction: Function1<*, *>): Json = a.i(builderAction)
}
