/*
 * Applies program list actions to the view model's shared state using compare-and-set retry loops.
 * Channel selection is delegated to selectChannel. A date selection sets the selected and
 * scrolling dates together. A date update first moves the scrolling date, then selects the date
 * and the first program airing at that day's start. Other actions are ignored.
 */
package app.cyneren.ui

import app.channel.session.ProgramListAction
import app.channel.session.ProgramListViewModel
import app.channel.session.SelectChannelAction
import app.channel.session.SelectDateAction
import app.channel.session.UpdateDateAction
import app.channel.session.copy
import app.util.TimeHelper.toEpochMillis
import app1001.common.domain.model.Program

fun ProgramListViewModel.processEvent(event: ProgramListAction) {
    when (event) {
        is SelectChannelAction -> {
            selectChannel(event.channelIndex)
        }
        is SelectDateAction -> {
            // Reads the current state, builds a copy and retries if another writer replaced the
            // state in between, so concurrent updates are not lost.
            while (true) {
                val oldState = state.value
                val newState = oldState.copy(
                    selectedDate = event.date,
                    scrollingDate = event.date
                )


                if (state.compareAndSet(oldState,newState)) {
                    break
                }
            }
        }
        is UpdateDateAction -> {
            while (true) {
                val oldState = state.value
                val newState = oldState.copy(
                    scrollingDate = event.date
                )
                if(state.compareAndSet(oldState,newState)) {
                    break
                }
            }

            // This is a separate loop, so another update may land between the two writes. It
            // rereads the state.
            while (true) {
                val oldState = state.value
                val dateTime = event.date.atStartOfDay()
                val timeMillis = toEpochMillis(dateTime)
                // Each entry is cast to Program, and a non-Program entry throws. The range is
                // half-open: a program from 23:00 to 01:00 contains midnight, but one ending
                // exactly at midnight does not. With no match the index is -1.
                val index =  oldState.programs.indexOfFirst { it as Program; timeMillis >= it.startTime && timeMillis < it.endTime }
                val newState = oldState.copy(
                    selectedDate = event.date,
                    startingProgramIndex = index
                )
                if(state.compareAndSet(oldState,newState)) {
                    break
                }
            }
        }
        else -> Unit
    }
}
