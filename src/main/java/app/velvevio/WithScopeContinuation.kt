package app.velvevio

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block on the coroutine scope between the begin and end calls of [scope].
 */
internal class WithScopeContinuation(
    private val scope: FilterValue,
    private val block: suspend CoroutineScope.() -> Unit
) {
    /**
     * begin runs before the block and end only after the block returns, so the block always runs
     * between them.
     */
    suspend operator fun invoke(receiver: CoroutineScope) {
        scope.begin()
        receiver.block()
        scope.end()
    }
}
