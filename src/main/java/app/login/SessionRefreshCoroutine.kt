package app.login

import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Single-shot suspend coroutine that refreshes the session for the given
 * [phone] with the current token by calling [LoginViewModel.seasonUseCase],
 * emitting [LoginEvent.Success] when successful.
 */
class SessionRefreshCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String
) {
    suspend fun run() {
        // The token is read before resetErrors, so the refresh uses the value from the start of
        // the call.
        val currentState = viewModel.state.value
        viewModel.resetErrors()

        viewModel.seasonUseCase.refreshSession(
            phoneNumber = phone,
            token = currentState.token,
            forceResend = true
        ).onSuccess {
            viewModel.emit(LoginEvent.Success)
        }.onFailure { error ->
            Timber.d(error)
            // On failure no event is emitted; only isRefreshing is set, after the error is logged.
            viewModel.state.update { it.copy(isRefreshing = true) }
        }
    }
}
