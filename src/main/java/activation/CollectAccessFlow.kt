/*
 * Collects the observer's access flow into a MainEventCollector with variant 1.
 */
package activation

internal suspend fun collectAccessFlow(viewModel: HomeViewModel) {
    viewModel.applicationObserver.accessFlow.collect(MainEventCollector(viewModel, 1))
}
