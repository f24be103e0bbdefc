/*
 * Calls onComplete when run as a coroutine body, but only if progress reads exactly 1f at that
 * moment.
 */
package app.splash

import animation.ProgressFlow
import kotlinx.coroutines.CoroutineScope

internal class CompletionWatcher(
    private val onComplete: () -> Unit,
    private val progress: ProgressFlow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (progress.value == 1f) onComplete()
    }
}
