package app.jump

import app.collector.TitleCollector
import app.filter.FilterOperator
import app.flow.FilterFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry

class JumpTitleCollector(
    private val repository: JumpRepository,
    private val fetchTitle: () -> String
) {

    suspend fun collect() {
        val emitter = JumpTitleEmitter(repository, fetchTitle)
        val errorRetryHandler = JumpErrorRetryHandler(repository)
        // The retry wraps the whole emit, so a failing fetch is retried until a title is cached.
        val titleFlow = flow { emitter.emitTitle(this) }.retry { errorRetryHandler.retry(it) }
        // FilterOperator and TitleCollector take the arguments 16, null and 3 as shown.
        val filterFlow = FilterFlow(titleFlow, FilterOperator(16, null))
        val titleCollector = TitleCollector(repository, 3)

        filterFlow.collect(titleCollector)
    }
}
