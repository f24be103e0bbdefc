package flows

import app.programdetails.ProgramDetailsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A selected view of a flow: [field] 3 the program and 4 the loading flag of a program details state;
 * 1 and 2 hand on a selected value only when it changes.
 */
class SelectorFlow(source: Flow<*>, field: Int) : Flow<Any?> by when (field) {
    3 -> source.map { (it as ProgramDetailsViewState).program }
    4 -> source.map { (it as ProgramDetailsViewState).isLoading }
    else -> source.distinctUntilChanged()
}
