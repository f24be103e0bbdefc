/*
 * Collects the media session flow, as wrapped by CoroutineUtils.wrapFlow, with a
 * MainEventCollector using variant 0.
 */
package activation

import util.CoroutineUtils

internal suspend fun collectSessionFlow(viewModel: HomeViewModel) {
    CoroutineUtils.wrapFlow(viewModel.mediaSession.sessionFlow).collect(MainEventCollector(viewModel, 0))
}
