/*
 * Builds a snapshot flow from reads of the marquee node's state and collects it with
 * collectLatest, passing each value to a MarqueeCollector bound to that node.
 */
package app.login.ui

import velvevio.FlowOperators
import flows.SnapshotFlows
import kotlinx.coroutines.CoroutineScope
import lambdas.IndexedFunction0

class StateCollectorCoroutine(
    @JvmField val state: MarqueeNode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val flow = SnapshotFlows.fromState(IndexedFunction0(state, 4))
        FlowOperators.collectLatest(flow, MarqueeCollector(state, null))
    }
}
