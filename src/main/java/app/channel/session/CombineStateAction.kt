package app.channel.session

import androidx.lifecycle.viewModelScope
import app.flow2.ObservedFlow
import app.time.millisecondsEpochToEpochDay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * For each observed state, selects the state's channel and fetches its programs
 * for [ProgramListViewState.epgStartDay] to [ProgramListViewState.epgEndDay].
 */
class CombineStateAction(private val viewModel: ProgramListViewModel) {
    suspend operator fun invoke() {
        // collectLatest cancels the previous fetch whenever a newer state arrives, so only the
        // latest selection fills the programs.
        ObservedFlow(viewModel.state, 8).collectLatest { state ->
            val selectedChannelId = state.selectedChannelId
            // Start and end are converted from epoch milliseconds to epoch days before fetching.
            val epgStartDay = state.epgStartDay.millisecondsEpochToEpochDay()
            val epgEndDay = state.epgEndDay.millisecondsEpochToEpochDay()
            // Reads the live state rather than the captured one, so the index matches the current
            // channel list.
            viewModel.viewModelScope.launch {
                // -1 when the channel is not in the current list
                val selectedIndex = viewModel.state.value.channels.indexOfFirst { it.id == selectedChannelId }
                // Programs are cleared first so the previous channel's programs never show under
                // the new selection.
                viewModel.state.update { it.copy(selectedChannelIndex = selectedIndex, programs = emptyList()) }
                viewModel.channelRepository
                    .fetchAndUpdateChannelProgram(selectedChannelId, epgStartDay, epgEndDay)
                    .collect(ProgramListCollector(viewModel, 1))
            }.join()
        }
    }
}
