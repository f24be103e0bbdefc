/*
 * Reloads the program details screen when invoked with ProgramDetailEvents and ignores every other
 * event. It first swaps the view state for a copy of ProgramDetailsViewState.INITIAL. It then
 * starts three flow pipelines through ud.a.q0 with ld.b_2.M(viewModel): one for program and
 * channel loading, one for related content loading, and one combining view-state selections with
 * item states.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import app1001.common.feature.contentdetail.program.CombineStateBlock
import app.programdetails.ProgramDetailEvents
import app.programdetails.ProgramDetailsViewModel
import app.programdetails.ProgramDetailsViewState
import app1001.common.feature.contentdetail.program.ProgramLoadedAction
import app1001.common.feature.contentdetail.program.RelatedLoadedAction
import datasource.ChannelDataSource
import flows.SelectorFlow
import app.flow.internal.t1_2
import kotlin.jvm.internal.j_2
import ni.k_2
import repository.CombineProgramBlock
import repository.LoadChannelBlock
import repository.LoadProgramBlock
import repository.ProgramRepository
import repository.RelatedContentRepository

/** Reference to [ProgramDetailsViewModel] processEvent. */
class ProcessEventRef(receiver: Any?) : j_2(
    1, receiver, ProgramDetailsViewModel::class.java, "processEvent",
    "processEvent(Lapp1001/common/feature/contentdetail/program/ProgramDetailEvent;)V", 0,
), k_2<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        val viewModel = receiver as ProgramDetailsViewModel
        // Equality with the ProgramDetailEvents object decides; any other value falls through to
        // the return untouched.
        if (event == ProgramDetailEvents) {
            // Put the screen back into its loading state before reloading
            var stateFlow: t1_2<ProgramDetailsViewState>
            // viewState is re-read on every pass, and the loop exits only when compareAndSet succeeds for
            // the value just read.
            do {
                stateFlow = viewModel.viewState
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(current, ProgramDetailsViewState.copy(ProgramDetailsViewState.INITIAL, null, true, false, null, null, 25)))
            val programId = viewModel.programId
            val startTime = viewModel.startTime
            val endTime = viewModel.endTime
            val programRepository = viewModel.programRepository as ProgramRepository
            val channelId = viewModel.channelId
            // The channel and program loads are wrapped by hl.j_2 and combined with the live
            // observeChannel stream for the same channelId, so CombineProgramBlock receives three
            // inputs; the result feeds ProgramLoadedAction.
            val channelBlock = LoadChannelBlock(programRepository, channelId, null)
            val channelFlow = hl.j_2(channelBlock)
            val programBlock = LoadProgramBlock(programRepository, channelId, startTime, endTime, programId, null)
            ud.a.q0(
                ud.a.t0(
                    ud.a.b0(
                        ud.a.S(
                            channelFlow,
                            hl.j_2(programBlock),
                            (programRepository.channelSource as ChannelDataSource).observeChannel(channelId),
                            CombineProgramBlock(null),
                        ),
                    ),
                    ProgramLoadedAction(viewModel, null),
                ),
                ld.b_2.M(viewModel),
            )
            val relatedId = viewModel.relatedId
            // Related content is observed in its own pipeline, using channelId and relatedId, and
            // its results feed RelatedLoadedAction.
            ud.a.q0(
                ud.a.t0(
                    (viewModel.relatedRepository as RelatedContentRepository).observeRelated(channelId, relatedId),
                    RelatedLoadedAction(viewModel, null),
                ),
                ld.b_2.M(viewModel),
            )
            // stateFlow holds viewModel.viewState as read in the final loop pass; two SelectorFlow
            // chains over it are combined with itemStatesFlow by CombineStateBlock.
            val firstSelector = SelectorFlow(stateFlow, 3)
            val firstMapped = SelectorFlow(firstSelector, 1)
            val secondSelector = SelectorFlow(stateFlow, 4)
            val secondMapped = SelectorFlow(secondSelector, 2)
            val combineBlock = CombineStateBlock(viewModel, null)
            ud.a.q0(ud.a.S(firstMapped, secondMapped, viewModel.itemStatesFlow, combineBlock), ld.b_2.M(viewModel))
        }
        return b0_2.a
    }
}
