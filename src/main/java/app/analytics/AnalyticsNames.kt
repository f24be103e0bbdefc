// Other names of app.analytics classes that callers use: the accessor, the screen tracking and the tracking builder.
package app.analytics

typealias AnalyticsRegistry = AnalyticsHub

typealias ScreenTracker = tracking.ScreenTracking

typealias TrackEventBuilder = app.cache.TrackingBuilder
