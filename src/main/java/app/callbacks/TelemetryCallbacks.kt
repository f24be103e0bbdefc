// app.callbacks.TelemetryCallbacks: the Sentry kinds (14 options, 15 screenshot check, 16 clear user) of the merged
// lambda class app.selection.TelemetryCallbacks, whose other kinds (text selection, Facebook SDK, ExoPlayer) need
// classes the tree does not have yet.
package app.callbacks

import io.sentry.Hint
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions

class TelemetryCallbacks(
    val kind: Int,
) : Sentry.OptionsConfiguration<SentryAndroidOptions>,
    SentryAndroidOptions.BeforeCaptureCallback,
    ScopeCallback {

    override fun run(scope: IScope) {
        // Clearing the user drops any user identity from the scope before events are sent.
        scope.setUser(null)
    }

    override fun configure(options: SentryAndroidOptions) {
        // A new instance with kind 15 is registered, so execute below decides when a screenshot is captured.
        options.setBeforeScreenshotCaptureCallback(TelemetryCallbacks(15))
    }

    override fun execute(event: SentryEvent, hint: Hint, debounce: Boolean): Boolean {
        // A crashed event always gets a screenshot; a FATAL-level event gets one only when debounce is false.
        return event.isCrashed || (!debounce && event.level == SentryLevel.FATAL)
    }
}
