// Other names in app.cache for the analytics classes: the accessor, the logger and the tracking builder.
package app.cache

typealias AnalyticsHub = app.analytics.AnalyticsHub

typealias EventTracker = AnalyticsLogger

typealias AnalyticsTrackerImpl = AnalyticsLogger

typealias TrackEvent = TrackingBuilder
