// app.flow2.FlowTransformer: the merged map/filter operator flow (kotlinx.coroutines.flow.map) that
// app.splash.SplashViewModel puts over its state; index picks TransformingCollector's operator.
package app.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and emits each value through the operator chosen by [index], applied by
 * [TransformingCollector] (14 is map { it.animationCompleted && it.requestCompleted } over the splash state).
 */
class FlowTransformer(
    private val upstream: Flow<Any?>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(TransformingCollector(collector, index))
    }
}
