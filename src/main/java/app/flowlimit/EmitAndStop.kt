@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flowlimit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Emits the last value a limit lets through, then ends the collection (kotlinx's take does the same). */
suspend fun emitAndStop(downstream: FlowCollector<Any?>, value: Any?) {
    downstream.emit(value)
    throw AbortFlowException(downstream)
}
