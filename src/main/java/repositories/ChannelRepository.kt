// repositories.ChannelRepository: the programme source app.channel.session.ProgramListViewModel reads a channel's
// programmes from (app.content2.ContentPreviewUseCase, ModuleProvider view model index 13, first argument).
package repositories

import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.Flow

interface ChannelRepository {
    /**
     * The programmes of [channelId] airing from the first day to the end of the last day (epoch days, UTC),
     * fetched afresh on each collection; one result, a failure when the fetch fails.
     */
    fun fetchAndUpdateChannelProgram(channelId: String, startEpochDay: Long, endEpochDay: Long): Flow<Result<List<Program>>>
}
