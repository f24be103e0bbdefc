// The analytics back ends under the names of the analytics configuration block (pj.DispatchLambda kind 24).
package app.analytics

typealias ApplicationProvider = AnalyticsTracker

typealias ApplicationTrackerProvider = SentryTracker
