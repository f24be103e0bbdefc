package app.login

import kotlinx.coroutines.flow.update

/**
 * Single-shot suspend coroutine that requests a verification SMS for the
 * given [phone] and updates [LoginViewModel.state] with the progress.
 */
class SendSmsCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String
) {
    suspend fun run() {
        viewModel.state.update { it.copy(isLoading = true) }
        // Only success or failure matters here; the looked-up value itself is ignored.
        val result = viewModel.accountLookup.lookupAccount(phone)
        result.fold(
            onSuccess = { _ ->
                viewModel.state.update {
                    it.copy(
                        isLoading = false,
                        isSmsSent = true,
                        showVerification = true,
                        hasError = false
                    )
                }
            },
            onFailure = { _ ->
                viewModel.state.update {
                    // showVerification is left as it was, so a failed resend does not hide an
                    // already shown verification step.
                    it.copy(isLoading = false, hasError = true, isSmsSent = false)
                }
            }
        )
    }
}
