/*
 * Turns settings events into coroutines launched in the view model's scope. DeleteAccount and
 * Refresh each start an independent coroutine, and StartPolling replaces the job kept in
 * viewModel.pollingJob with a new one. Any other event is ignored.
 */
package app.feed

import account.AccountViewModel
import account.DeleteAccountCoroutine
import account.PollingCoroutine
import account.RefreshSubscriptionCoroutine
import account.SettingsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scopes.ViewModelScopes

class SettingsEventHandler(
    private val viewModel: AccountViewModel
) : (SettingsEvent) -> Unit {
    override fun invoke(event: SettingsEvent) {
        if (event == SettingsEvent.DeleteAccount) {
            ViewModelScopes.scopeOf(viewModel).launch { DeleteAccountCoroutine(viewModel) }
        } else if (event == SettingsEvent.StartPolling) {
            // A delay of 0 is replaced by 3000 before polling starts; any nonzero value is kept as
            // it is.
            if ((viewModel.pollDelay.value as Number).toInt() == 0) {
                viewModel.pollDelay.value = 3000
            }
            // Restart polling: drop the running job before launching a new one
            val previous: Job? = viewModel.pollingJob
            if (previous != null) {
                previous.cancel(null)
            }
            viewModel.pollingJob = ViewModelScopes.scopeOf(viewModel).launch(viewModel.pollingContext) { PollingCoroutine(viewModel) }
        } else if (event == SettingsEvent.Refresh) {
            ViewModelScopes.scopeOf(viewModel).launch { RefreshSubscriptionCoroutine(viewModel) }
        }
    }
}
