// Kotlin's copy(...) with named arguments for the Java ProgramListViewState (used by app/cyneren/ui/ProgramEventHandler.kt);
// hands on to its static copy, every field not named kept from this state.
package app.channel.session

import java.time.LocalDate

fun ProgramListViewState.copy(
    scrollingDate: LocalDate? = this.scrollingDate,
    startingProgramIndex: Int = this.startingProgramIndex,
    selectedDate: LocalDate? = this.selectedDate,
): ProgramListViewState = ProgramListViewState.copy(
    this, isLoading, isError, channels, selectedChannelIndex, scrollingDate, programs, startingProgramIndex,
    // 1536 (bits 512 and 1024): the EPG range, which the static copy takes only from the state.
    selectedChannelId, selectedDate, 1536,
)
