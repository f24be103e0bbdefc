package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class IntroLoader(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    // The form SplashViewModel builds it in: (view model, completion), the completion unused.
    constructor(viewModel: SplashViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // accountLoaded is set only after loadAccount returns; if it throws, the flag stays
        // unchanged.
        viewModel.accountLoader.loadAccount()
        viewModel.stateFlow.update { it.copy(accountLoaded = true) }
    }
}
