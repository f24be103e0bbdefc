// Names in analytics for the app's analytics classes: the accessor (app.analytics.AnalyticsHub), the logger and the
// tracking builder (app.cache), and the screen-view tracking (tracking.ScreenTracking).
package analytics

import androidx.compose.runtime.Composable
import app.cache.AnalyticsLoggerProvider
import tracking.ScreenTracking

typealias AnalyticsHub = app.analytics.AnalyticsHub

typealias Analytics = app.analytics.AnalyticsHub

typealias AnalyticsProvider = app.analytics.AnalyticsHub

typealias AnalyticsTracker = app.cache.AnalyticsLogger

typealias DefaultAnalyticsLogger = app.cache.DefaultAnalyticsLogger

typealias CustomEventBuilder = app.cache.TrackingBuilder

typealias TrackEventBuilder = app.cache.TrackingBuilder

typealias EventBuilder = app.cache.TrackingBuilder

typealias ScreenTracking = tracking.ScreenTracking

fun analyticsTracker(): AnalyticsLoggerProvider = app.analytics.AnalyticsHub.tracker()

/** Tracks a view of the screen when it enters the composition. */
@Composable
fun LogScreenView(screenTitle: String, screenType: String) = ScreenTracking.ScreenView(screenTitle, screenType)
