// app.link.AnalyticsHub: another name of app.analytics.AnalyticsHub, the access to the app's analytics logger.
package app.link

typealias AnalyticsHub = app.analytics.AnalyticsHub
