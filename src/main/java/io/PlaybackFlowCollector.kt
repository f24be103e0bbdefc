/*
 * Runs the same collection chain as ContinueFlowCollector, built with the integer arguments 11, 21
 * and 9 instead of 12, 22 and 10.
 */
package io

import app.feed.ActionCollector
import coroutines.CoroutineUtils
import operators.FlowTransform
import app.ui.lazy.ProviderLambda
import snapshots.ResultFactory
import w0.m3_2

class PlaybackFlowCollector(
    private val flow: m3_2<*>,
    private val onResult: () -> Unit,
) {
    suspend fun collect() {
        // Steps run in a fixed order: ProviderLambda, then ResultFactory.snapshot, then
        // CoroutineUtils.distinct, then FlowTransform feeding ActionCollector.
        val source = CoroutineUtils.distinct(ResultFactory.snapshot(ProviderLambda(flow, 11)))
        FlowTransform(source, 21).collect(ActionCollector(onResult, 9))
    }
}
