// usecase.AssetListUseCase: the programme-guide use case over the asset repository (ModuleProvider index 13,
// second argument of app.channel.session.ProgramListViewModel, its epgRepository).
package usecase

import app.auth.AssetRepository
import app1001.common.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repositories.EpgRepository

/** Lists the guide's channels: the channel assets of the asset repository, page by page. */
class AssetListUseCase(val assetRepository: AssetRepository) : EpgRepository {

    override fun getChannels(): Flow<Result<List<Channel>>> = flow { emit(loadAllChannels()) }

    /**
     * Reads pages of [PAGE_SIZE] channel assets until a page comes back short; a failed page fails the
     * whole list, so the guide never shows a partial channel list as complete.
     */
    private suspend fun loadAllChannels(): Result<List<Channel>> {
        val channels = mutableListOf<Channel>()
        var page = 0
        while (true) {
            val assets = assetRepository.loadPagedAssets(CHANNEL_TYPE, page * PAGE_SIZE, PAGE_SIZE)
                .getOrElse { return Result.failure(it) }
            channels += assets.filterIsInstance<Channel>()
            if (assets.size < PAGE_SIZE) return Result.success(channels)
            page++
        }
    }

    private companion object {
        /** The asset type of live channels (the type the local asset store files them under too). */
        const val CHANNEL_TYPE = "channel"
        const val PAGE_SIZE = 50
    }
}
