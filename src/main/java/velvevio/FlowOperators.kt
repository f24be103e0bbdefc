// velvevio.FlowOperators: kotlinx.coroutines FlowKt.collectLatest under an invented readable name.
package velvevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

object FlowOperators {
    /** FlowKt.collectLatest(flow, action). */
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
