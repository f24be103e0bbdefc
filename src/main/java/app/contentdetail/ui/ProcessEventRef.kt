package app.contentdetail.ui

import ai.a
import ai.b0_2
import app.programdetails.ProgramDetailEvents
import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewState
import app.programdetails.loadProgram
import app.flow.internal.t1_2
import kotlin.jvm.internal.j_2
import ni.k_2

/** Reference to [ProgramDetailsViewModel] processEvent. */
class ProcessEventRef(receiver: Any?) : j_2(
    1, receiver, ProgramDetailsViewModel::class.java, "processEvent",
    "processEvent(Lapp1001/common/feature/contentdetail/program/ProgramDetailEvent;)V", 0,
), k_2<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        val viewModel = receiver as ProgramDetailsViewModel
        // Every other event is ignored and only Unit is returned.
        if (event == ProgramDetailEvents) {
            // Put the screen back into its loading state before reloading
            var stateFlow: t1_2<ProgramDetailsViewState>
            // viewState is re-read on every pass, and the loop exits only when compareAndSet succeeds for
            // the value just read.
            do {
                stateFlow = viewModel.viewState
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(current, ProgramDetailsViewState.INITIAL))
            // The program and its channel (the first commit's program, channel and related repositories are absent)
            viewModel.loadProgram()
        }
        return b0_2.a
    }
}
