// textutil.TextHelpers: kotlinx.coroutines' coroutineScope(block) under an invented readable name.
package textutil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object TextHelpers {
    /** Runs [block] in a new coroutine scope and returns once it and all its children are done. */
    suspend fun <R> runScoped(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
