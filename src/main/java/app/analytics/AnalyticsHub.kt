// app.analytics.AnalyticsHub: the static access to the app's analytics logger (app.cache.AnalyticsLoggerProvider).
// The callers reach it under several accessor names, and through the aliases in analytics, lb, app.cache, app.link and
// tracking.
package app.analytics

import app.cache.AnalyticsLoggerProvider

object AnalyticsHub {
    // Read by callers only to initialize the class.
    @JvmField val revision: Int = 1

    @JvmStatic fun logger(): AnalyticsLoggerProvider = AnalyticsLoggerProvider.get()

    @JvmStatic fun instance(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun tracker(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun get(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun getInstance(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun provider(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun loggerProvider(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun getAnalyticsManager(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun getTracker(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun getAnalytics(): AnalyticsLoggerProvider = logger()

    @JvmStatic fun getEventBus(): AnalyticsLoggerProvider = logger()
}

// The same logger as top-level functions.
fun analyticsLogger(): AnalyticsLoggerProvider = AnalyticsHub.logger()

fun analyticsTracker(): AnalyticsLoggerProvider = AnalyticsHub.tracker()
