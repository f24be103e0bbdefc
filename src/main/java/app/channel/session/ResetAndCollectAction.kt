/*
 * Sets the loading flag, then collects the channel list from epgRepository into a
 * ProgramListCollector built with argument 0.
 */
package app.channel.session

import kotlinx.coroutines.flow.update

class ResetAndCollectAction(private val viewModel: ProgramListViewModel) {
    suspend operator fun invoke() {
        // Mask 2046 keeps every field but isLoading.
        viewModel.state.update { ProgramListViewState.copy(it, true, false, null, 0, null, null, 0, null, null, 2046) }
        // This suspends until the channel flow completes, and isLoading is already true while
        // channels arrive.
        viewModel.epgRepository.getChannels().collect(ProgramListCollector(viewModel, 0))
    }
}
