package app.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class IntroLoader(
    private val viewModel: SplashViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // accountLoaded is set only after loadAccount returns; if it throws, the flag stays
        // unchanged.
        viewModel.accountLoader.loadAccount()
        viewModel.stateFlow.update { it.copy(accountLoaded = true) }
    }
}
