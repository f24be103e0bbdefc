/*
 * Sends a profile event to a coroutine in the view model's scope. The singleton event starts
 * ProfileLoadCoroutine, an event carrying a value starts ProfileEventCoroutine with that value,
 * and any other event is ignored.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import app.network.pipeline.ProfileEvent
import app.network.pipeline.ProfileEventCoroutine
import app.network.pipeline.ProfileEventSingleton
import app.network.pipeline.ProfileEventWithArg
import app.network.pipeline.ProfileLoadCoroutine
import app.network.pipeline.ProfileViewModel
import kotlinx.coroutines.launch

fun ProcessEventReference(viewModel: ProfileViewModel, event: ProfileEvent) {
    if (event == ProfileEventSingleton) {
        // Work launched in viewModelScope is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            ProfileLoadCoroutine(viewModel)
        }
    } else if (event is ProfileEventWithArg) {
        viewModel.viewModelScope.launch {
            ProfileEventCoroutine(viewModel, event.value)
        }
    }
}
