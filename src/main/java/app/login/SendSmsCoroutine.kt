package app.login

import app.otp2.OtpViewModel
import app.otp2.with
import kotlinx.coroutines.flow.update

/**
 * Single-shot suspend coroutine that requests a verification SMS for the
 * given [phone] and updates [OtpViewModel.stateFlow] with the progress.
 */
class SendSmsCoroutine(
    private val viewModel: OtpViewModel,
    private val phone: String
) {
    suspend fun run() {
        viewModel.stateFlow.update { it.with(isOtpRequestLoading = true) }
        // Only success or failure matters here; the looked-up value itself is ignored.
        val result = viewModel.validateUseCase.lookupAccount(phone)
        result.fold(
            onSuccess = { _ ->
                viewModel.stateFlow.update {
                    it.with(
                        isOtpRequestLoading = false,
                        isOtpRequestSuccess = true,
                        isPhoneValidated = true,
                        isOtpRequestError = false
                    )
                }
            },
            onFailure = { _ ->
                viewModel.stateFlow.update {
                    // isPhoneValidated is left as it was, so a failed resend does not hide an
                    // already shown verification step.
                    it.with(isOtpRequestLoading = false, isOtpRequestError = true, isOtpRequestSuccess = false)
                }
            }
        )
    }
}
