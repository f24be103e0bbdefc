/*
 * Loads one channel's programs between startTime and endTime from the content repository and emits
 * that Result, failure included, into the extended collector.
 */
package app.content2

import kotlinx.coroutines.flow.FlowCollector

internal class ProgramFetch(
    private val owner: ContentPreviewUseCase,
    private val channelId: String,
    private val startTime: Long,
    private val endTime: Long
) {
     suspend fun FlowCollector<Result<Any?>>.invoke() {
            val programs = owner.contentRepository.getProgramsForTimeRange(channelId, startTime, endTime)
            emit(programs)
        }
}
