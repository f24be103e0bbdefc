/*
 * Logs an auth analytics event when OTP validation is in an error state and analytics are enabled.
 */
package app.otp

import androidx.compose.runtime.State
import app.auth.tracking.AuthEventAction
import app.analytics.AnalyticsHub
import app.cache.AnalyticsLogger
import app.otp2.OtpValidationState

private class AnalyticsTrackingCoroutine(
    private val analyticsEnabled: Boolean,
    private val stateFlow: State<OtpValidationState>
) {
    fun run() {
                // The Compose State is read when run is called, so each run checks the latest
                // validation result.
                if (this.stateFlow.value.isError && this.analyticsEnabled
                ) {
                    val logger: AnalyticsLogger = AnalyticsHub.logger()
                    logger.track(AuthEventAction(29))
                }
            }
}
