/*
 * Suspends while collecting the view model's events into an ActionCollector built from onFinished
 * and the value 3.
 */
package app.otp

import app.feed.ActionCollector
import app.otp2.OtpViewModel

internal class CollectStateCoroutine(
    private val viewModel: OtpViewModel,
    private val onFinished: () -> Unit
) {
    suspend fun collectState() {
        viewModel.events.collect(ActionCollector(onFinished, 3))
    }
}
