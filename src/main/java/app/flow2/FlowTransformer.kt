// app.flow2.FlowTransformer: the merged map/filter operator flow (kotlinx.coroutines.flow.map) that
// app.splash.SplashViewModel puts over its state (app.flow2.IndexedFlow under another name).
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [IndexedFlow] under the name SplashViewModel uses: collects [upstream] and emits each value
 * through the [TransformingCollector] operator chosen by [index] (14 is map { it.animationCompleted && it.requestCompleted }
 * over the splash state).
 */
class FlowTransformer(
    private val upstream: Flow<Any?>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, index))
    }
}
