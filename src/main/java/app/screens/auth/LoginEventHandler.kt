package app.screens.auth

import kotlinx.coroutines.launch
import login.LoginViewEvent
import login.LoginViewModel
import login.PhoneNumberCoroutine
import login.ResendCoroutine
import login.SubmitCoroutine
import scopes.ViewModelScopes

class LoginEventHandler(
    private val viewModel: LoginViewModel
) : (LoginViewEvent) -> Unit {
    override fun invoke(event: LoginViewEvent) {
        if (event == LoginViewEvent.Submit) {
            // Submit with invalid input does nothing, so no SubmitCoroutine runs.
            if (viewModel.isInputValid()) {
                viewModel.execute(SubmitCoroutine(viewModel))
            }
        } else if (event is LoginViewEvent.PhoneNumberChanged) {
            ViewModelScopes.scopeOf(viewModel).launch { PhoneNumberCoroutine(viewModel, event.phoneNumber) }
        } else if (event is LoginViewEvent.HideLoading) {
            // Retry until the update is applied without a concurrent change in between
            while (true) {
                // Re-read the state on each pass so a lost race retries against the latest value.
                val state = viewModel.uiState
                val value = state.value
                val copy = value.copy(loading = false)
                // compareAndSet fails if another writer changed the value after it was read; the
                // loop then builds a fresh copy.
                if (state.compareAndSet(value, copy)) break
            }
        } else if (event is LoginViewEvent.Resend) {
            ViewModelScopes.scopeOf(viewModel).launch { ResendCoroutine(viewModel, event.phoneNumber) }
        }
    }
}
