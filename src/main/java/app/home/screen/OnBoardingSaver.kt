package app.home.screen

import app.auth.otp.AppNavigator
import app.flow2.FlowWrapper
import async.CoroutineUtils
import flows.ResultFactory

/**
 * Runs the onboarding redirect once per screen entry, and only when isFirst is true; otherwise
 * invoke returns without touching the navigator.
 */
class OnBoardingSaver(
    private val isFirst: Boolean,
    private val navigator: AppNavigator,
) {
    suspend operator fun invoke() {
        if (isFirst) {
            // Wait for the navigator state flow before opening the onboarding route
            CoroutineUtils.awaitCompletion(FlowWrapper(ResultFactory.createFlow(NavigatorStateProducer(navigator, 0)), 13))
            // The await above must finish first, so the onboarding route is pushed only after the
            // navigator state flow completes.
            navigator.navigateTo("on_boarding", true)
        }
    }
}
