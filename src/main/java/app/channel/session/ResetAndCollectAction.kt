package app.channel.session

import kotlinx.coroutines.flow.update

/**
 * Reloads the channel list, marking the state as loading before the collector replaces it.
 */
class ResetAndCollectAction(private val viewModel: ProgramListViewModel) {
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isLoading = true) }
        viewModel.contentRepository.getChannels().collect(ProgramListCollector(viewModel, 0))
    }
}
