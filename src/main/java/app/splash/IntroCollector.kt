package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class IntroCollector(
    private val viewModel: SplashViewModel,
    private val onEmit: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form a Java caller builds it in: (view model, action, completion), the completion unused.
    constructor(viewModel: SplashViewModel, onEmit: () -> Unit, completion: Continuation<*>?) : this(viewModel, onEmit)

    /**
     * collect suspends until the events flow completes or the scope is cancelled, so this coroutine
     * lives as long as the flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect { event -> if (event == DefaultSplashConfig.INSTANCE) onEmit() }
    }
}
