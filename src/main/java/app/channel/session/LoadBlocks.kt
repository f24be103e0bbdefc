// The two loads ProgramListViewModel launches in its scope when it is built.
package app.channel.session

import kotlinx.coroutines.CoroutineScope

/** Loads the channel list (then selects the first channel). */
class ChannelsLoadBlock(private val viewModel: ProgramListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetAndCollectAction(viewModel)()
}

/** Loads the programs of the selected channel, again whenever the selection or the guide's days change. */
class ProgramsLoadBlock(private val viewModel: ProgramListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CombineStateAction(viewModel)()
}
