/*
 * Fetches the title once and retries failures every 750 ms while the repository's title is still
 * empty. A non-empty result is stored, and an empty fetch ends without setting anything.
 */
package app.jump

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class JumpTitleCollector(
    private val repository: JumpRepository,
    private val fetchTitle: () -> String
) {

    suspend fun collect() {
        val emitter = JumpTitleEmitter(repository, fetchTitle)
        val errorRetryHandler = JumpErrorRetryHandler(repository)
        val titleFlow = flow { emitter.emitTitle(this) }.retry { errorRetryHandler.retry(it) }
        // Only a non-empty title is kept, and it becomes the repository's title.
        val filterFlow = titleFlow.filter { it.isNotEmpty() }

        filterFlow.collect { repository.title = it }
    }
}
