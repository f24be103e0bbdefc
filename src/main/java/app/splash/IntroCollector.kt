package app.splash

import collectors.FilterState
import kotlinx.coroutines.CoroutineScope

internal class IntroCollector(
    private val viewModel: SplashViewModel,
    private val onEmit: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    /**
     * collect suspends until dataSource completes or the scope is cancelled, so this coroutine
     * lives as long as the flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dataSource.collect(FilterState(onEmit, 1))
    }
}
