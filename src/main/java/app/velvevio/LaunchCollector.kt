// app.velvevio.LaunchCollector: an onEach operator flow (kotlinx.coroutines.flow.onEach) that a view model
// launches in its own scope (launchIn); kind picks the action, target is the view model it acts on.
package app.velvevio

import app.splash.DefaultSplashConfig
import app.splash.SplashViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the action of [kind] on every value of [upstream] and emits Unit after it:
 * 10 is the splash's end: when the value is true (intro shown and start-up work done) the
 * [target] SplashViewModel is told DefaultSplashConfig, which it passes to its screen. Any other
 * kind only forwards the values.
 */
class LaunchCollector(
    private val kind: Int,
    private val upstream: Flow<Any?>,
    private val target: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                10 -> {
                    if (value as Boolean) {
                        (target as SplashViewModel).onEvent(DefaultSplashConfig.INSTANCE)
                    }
                    collector.emit(Unit)
                }
                else -> collector.emit(value)
            }
        }
    }
}
