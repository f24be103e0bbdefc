package cytelin

import kotlinx.coroutines.CoroutineScope

/**
 * The kind value does not change how the block runs.
 */
internal class SuspendWrapper(
    private val block: suspend CoroutineScope.() -> Unit,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Every kind runs the block the same way.
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
