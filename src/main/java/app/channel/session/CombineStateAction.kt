package app.channel.session

import androidx.lifecycle.viewModelScope
import app1001.common.domain.model.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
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
        viewModel.state
            .filter { it.selectedChannelId.isNotEmpty() }
            .distinctUntilChangedBy { Triple(it.selectedChannelId, it.epgStartDay, it.epgEndDay) }
            .collectLatest { state ->
            val selectedChannelId = state.selectedChannelId
            // Start and end are converted from date-times to epoch days before fetching.
            val epgStartDay = state.epgStartDay.toLocalDate().toEpochDay()
            val epgEndDay = state.epgEndDay.toLocalDate().toEpochDay()
            // Reads the live state rather than the captured one, so the index matches the current
            // channel list.
            val job = viewModel.viewModelScope.launch {
                // -1 when the channel is not in the current list
                val selectedIndex = viewModel.state.value.channels.indexOfFirst { (it as Channel).id == selectedChannelId }
                // Programs are cleared first so the previous channel's programs never show under
                // the new selection. Mask 2007 keeps every field but selectedChannelIndex and programs.
                viewModel.state.update {
                    ProgramListViewState.copy(it, false, false, null, selectedIndex, null, emptyList<Any>(), 0, null, null, 2007)
                }
                viewModel.channelRepository
                    .fetchAndUpdateChannelProgram(selectedChannelId, epgStartDay, epgEndDay)
                    .collect(ProgramListCollector(viewModel, 1))
            }
            try {
                job.join()
            } finally {
                job.cancel()
            }
        }
    }
}
