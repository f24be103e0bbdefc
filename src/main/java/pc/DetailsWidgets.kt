// pc.DetailsWidgets: merged statics of the app's details widgets as their callers use them.
package pc

import androidx.compose.runtime.State
import app.channel.session.ProgramListViewState

object DetailsWidgets {
    /** The programme list's current state (the getter of its `by` delegate). */
    @JvmStatic
    fun getState(state: State<ProgramListViewState>): ProgramListViewState = state.value
}
