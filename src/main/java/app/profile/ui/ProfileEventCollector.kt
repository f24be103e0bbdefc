/*
 * Suspends while collecting the view model's events and calls onEvent once for each event.
 */
package app.profile.ui

import app.network.pipeline.ProfileViewModel

internal suspend fun ProfileEventCollector(
    viewModel: ProfileViewModel,
    onEvent: () -> Unit,
) {
    viewModel.events.collect {
        onEvent()
    }
}
