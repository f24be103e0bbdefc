// app.contentdetail.ui2.getUiState: the show screen's current view state as its handlers read it
// (ShowActionHandler), in place of ContentDetailsScreenKt.getUiState, which stays out of the build.
package app.contentdetail.ui2

import androidx.compose.runtime.State
import app.show.detail.ShowDetailViewState

/** The view state [state] holds; read during composition, it subscribes the caller to changes. */
internal fun getUiState(state: State<*>): ShowDetailViewState = state.value as ShowDetailViewState
