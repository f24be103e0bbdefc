/*
 * Wraps a provider over the guide state into a flow, passes it through CoroutineUtils.distinct and
 * two TransformedFlow layers, then suspends while collecting into a ScrollCollector built from the
 * padding.
 */
package app.cyneren.ui

import androidx.compose.runtime.State
import async.CoroutineUtils
import collectors.ScrollCollector
import flows.TransformedFlow
import lists.ContentPadding
import app.ui.lazy.ProviderLambda
import model.GuideUiState
import results.ResultFactory

suspend fun ProgramFlowCollector(state: State<GuideUiState>, padding: ContentPadding) {
    TransformedFlow(
        TransformedFlow(
            CoroutineUtils.distinct(ResultFactory.fromProvider(ProviderLambda(state, 10))),
            13
        ),
        20
    ).collect(ScrollCollector(padding, 9))
}
