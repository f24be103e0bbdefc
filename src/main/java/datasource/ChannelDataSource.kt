package datasource

import app1001.common.domain.model.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import usecase.AssetListUseCase

/** The guide's channels, one channel observed by its id. */
class ChannelDataSource(private val assetListUseCase: AssetListUseCase) {
    /** The channel [channelId] from the channel list; a failure when the list fails or lacks it. */
    fun observeChannel(channelId: String): Flow<Result<Channel>> =
        assetListUseCase.getChannels().map { result -> result.mapCatching { channels -> channels.first { it.id == channelId } } }
}
