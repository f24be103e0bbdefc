/*
 * Picks one program from a channel's time range and emits it as a Result. When mediaId is set, it
 * picks the program whose mediaId matches; otherwise it picks the program airing now.
 */
package app.content2

import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.FlowCollector
import util.currentTime

internal class ProgramFinder(
    private val owner: ShowDetailsUseCase,
    private val channelId: String, 
    private val startTime: Long,
    private val endTime: Long,
    private val mediaId: String?
) {
     suspend fun FlowCollector<Result<Program>>.invoke() {
            val rawPrograms = owner.contentRepository.getProgramsForTimeRange(channelId, startTime, endTime)
            // A repository failure passes through. When no program matches, first() throws, and
            // mapCatching returns that as a failure.
            val result = rawPrograms.mapCatching { programs ->
                if (mediaId.isNullOrEmpty()) {
                    // The current time is read again for every program checked.
                    programs.first {
                        val now = currentTime()
                        it.startTime <= now && it.endTime >= now
                    }
                } else {
                    programs.first { it.mediaId == mediaId }
                }
            }
            emit(result)
        }
}
