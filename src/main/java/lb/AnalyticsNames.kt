// Names in lb for app.analytics.AnalyticsHub, the access to the app's analytics logger.
package lb

typealias AnalyticsHub = app.analytics.AnalyticsHub

typealias Analytics = app.analytics.AnalyticsHub
