// app.flow2.FlowTransformer: the merged map/filter operator flow (kotlinx.coroutines.flow.map) that
// app.splash.SplashViewModel puts over its state; index picks the operator, as in TransformingCollector.
package app.flow2

import app.splash.SplashState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [upstream] and emits each value through the operator chosen by [index]:
 * 14 is map { it.animationCompleted && it.requestCompleted } over the splash state (the same
 * operator as TransformingCollector's case 14). An index with no operator here forwards values
 * unchanged.
 */
class FlowTransformer(
    private val upstream: Flow<Any?>,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (index) {
                14 -> collector.emit((value as SplashState).let { it.animationCompleted && it.requestCompleted })
                else -> collector.emit(value)
            }
        }
    }
}
