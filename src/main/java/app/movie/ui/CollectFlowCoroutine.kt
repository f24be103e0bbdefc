/*
 * Collects the view model's valueFlow into a ValueCollector built from that same model and the
 * stored value.
 */
package app.movie.ui

import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    val value: Float,
    val viewModel: ContentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.valueFlow.collect(ValueCollector(viewModel, value))
    }
}
