// di.tracker: the app's analytics logger (app.analytics.AnalyticsHub) as a top-level function.
package di

import app.analytics.AnalyticsHub
import app.cache.AnalyticsLoggerProvider

fun tracker(): AnalyticsLoggerProvider = AnalyticsHub.tracker()
