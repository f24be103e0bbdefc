package app.ui.compose

import app.feed.ActionCollector
import app.resetpassword.model.ResetPasswordViewModel as OtpViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Ties event collection of the OTP model to the given callback.
 */
class FlowCollectingLambda(private val viewModel: OtpViewModel, private val collectFlow: () -> Unit){

    // Collects the model's events with the given callback; the scope itself is not used.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends for as long as events keeps emitting; 5 is passed through to ActionCollector
        // unchanged.
        viewModel.events.collect(ActionCollector(collectFlow, 5))
    }
}
