// app.callbacks.ScopeCallbacks: the app's io.sentry.ScopeCallback lambdas (R8-merged into one class), picked by kind.
package app.callbacks

import app.cache.AnalyticsEvent
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel

/**
 * [value] is what the lambda captured: kind 2 a [SentryLevel] set on the scope (SentryTracker.setLogLevel),
 * kind 3 the [AnalyticsEvent] whose name and properties go with a captured error (SentryTracker.trackError).
 */
class ScopeCallbacks(
    private val value: Any?,
    private val kind: Int,
) : ScopeCallback {

    override fun run(scope: IScope) {
        when (kind) {
            2 -> scope.setLevel(value as SentryLevel)
            3 -> {
                val event = value as AnalyticsEvent
                scope.setTag("event", event.name)
                event.properties?.forEach { (key, property) -> scope.setExtra(key, property) }
            }
        }
    }
}
