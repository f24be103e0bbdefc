/*
 * Collects the given flow through a fixed operator chain, with onResult wrapped as the collector.
 * collect is suspending, so it must be called from a coroutine.
 */
package io

import app.feed.ActionCollector
import coroutines.CoroutineUtils
import operators.FlowTransform
import app.ui.lazy.ProviderLambda
import snapshots.ResultFactory
import w0.m3_2

class ContinueFlowCollector(
    private val flow: m3_2<*>,
    private val onResult: () -> Unit,
) {
    suspend fun collect() {
        // The flow is wrapped in ProviderLambda, snapshotted by ResultFactory and passed through
        // CoroutineUtils.distinct before FlowTransform.
        val source = CoroutineUtils.distinct(ResultFactory.snapshot(ProviderLambda(flow, 12)))
        FlowTransform(source, 22).collect(ActionCollector(onResult, 10))
    }
}
