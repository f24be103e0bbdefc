package app1001.common.feature.contentdetail.program

import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewState
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import kotlinx.coroutines.flow.update

/** Puts the loaded channel and program into the view state; a failure leaves them and shows the error. */
class ProgramLoadedAction(
    private val viewModel: ProgramDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(loaded: Any?) {
        val result = loaded as Result<Pair<Channel, Program>>
        viewModel.viewState.update { state ->
            result.fold(
                { (channel, program) -> ProgramDetailsViewState(state.page, false, false, channel, program) },
                // Keeps the page, channel and program (mask 25); no longer loading, in error.
                { ProgramDetailsViewState.copy(state, null, false, true, null, null, 25) },
            )
        }
    }
}
