/*
 * Emits one value per run: the repository's title if set, otherwise fetchTitle's result, whose
 * exceptions pass on to the flow.
 */
package app.jump

import kotlinx.coroutines.flow.FlowCollector

class JumpTitleEmitter(
    private val repository: JumpRepository,
    private val fetchTitle: () -> String
) {
    suspend fun emitTitle(collector: FlowCollector<String>) {
        if (repository.title.isEmpty()) {
            collector.emit(fetchTitle.invoke())
        } else {
            collector.emit(repository.title)
        }
    }
}
