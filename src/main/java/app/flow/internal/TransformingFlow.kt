/*
 * Picks the collector wrapped around upstream by mode. Mode 0 uses a PredicateCollector with its
 * own flag; any other mode uses a DispatchingCollector tagged 14.
 */
package app.flow.internal

import app.flow.DispatchingCollector

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // A new BooleanRef for each collect keeps the drop state of separate collections
                // apart.
                val predicateMatched = Ref.BooleanRef()
                upstream.collect(PredicateCollector(predicateMatched, collector, transform))
            }

            else -> {
                upstream.collect(DispatchingCollector(14, collector, this.transform))
            }
        }
    }
}
