// Names in tracking for the app's analytics classes (app.analytics.AnalyticsHub and the app.cache logger).
package tracking

typealias AnalyticsHub = app.analytics.AnalyticsHub

typealias TrackerProvider = app.analytics.AnalyticsHub

typealias Tracker = app.cache.AnalyticsLogger

typealias TrackerImpl = app.cache.AnalyticsLogger

typealias EventTracker = app.cache.AnalyticsLogger

typealias DefaultAnalyticsManager = app.cache.DefaultAnalyticsLogger

typealias ScreenTracker = ScreenTracking
