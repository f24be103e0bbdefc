/*
 * Sets animationCompleted in the view model state when given CompletionEvent and ignores every
 * other event.
 */
package app.splash

import kotlinx.coroutines.flow.update

internal class ProcessEventReference(private val receiver: SplashViewModel) : (SplashEvent) -> Unit {
    override fun invoke(event: SplashEvent) {
        if (event == CompletionEvent) {
            receiver.stateFlow.update { it.copy(animationCompleted = true) }
        }
    }
}
