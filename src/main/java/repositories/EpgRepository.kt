// repositories.EpgRepository: the channel list of the programme guide that app.channel.session.ProgramListViewModel
// shows (usecase.AssetListUseCase, ModuleProvider view model index 13, second argument).
package repositories

import app1001.common.domain.model.Channel
import kotlinx.coroutines.flow.Flow

interface EpgRepository {
    /** The guide's channels, fetched on each collection; one result, a failure when the fetch fails. */
    fun getChannels(): Flow<Result<List<Channel>>>
}
