// The program details view model's load (the first commit's loading is missing): the route's program through
// app.content2.ProgramFinder over the view model's ShowDetailsUseCase, and its channel from the guide's channel list.
package app.programdetails

import androidx.lifecycle.viewModelScope
import app.content2.ProgramFinder
import app.content2.ShowDetailsUseCase
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import usecase.AssetListUseCase

/** Loads the program and its channel into [ProgramDetailsViewModel.viewState]; either not found gives the error state. */
internal fun ProgramDetailsViewModel.loadProgram() {
    viewModelScope.launch {
        val useCase = showDetailsUseCase as ShowDetailsUseCase
        val finder = ProgramFinder(useCase, channelId, startTime, endTime, programId)
        val program = flow<Result<Program>> { with(finder) { this@flow.invoke() } }.first()
        val channel = AssetListUseCase(useCase.contentRepository).getChannels().first()
            .mapCatching { channels -> channels.first { it.id == channelId } }
        viewState.value = if (program.isSuccess && channel.isSuccess) {
            ProgramDetailsViewState(page, false, false, channel.getOrThrow(), program.getOrThrow())
        } else {
            // Keeps the page, channel and program (mask 25); no longer loading, in error.
            ProgramDetailsViewState.copy(viewState.value, null, false, true, null, null, 25)
        }
    }
}
