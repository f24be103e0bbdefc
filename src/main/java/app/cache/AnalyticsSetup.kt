// app.cache.getInstance: installs the app's analytics back ends into the AnalyticsLoggerProvider (called from
// Mobile1001Application.onCreate as AnalyticsLoggerProvider.getInstance { this }). Kept apart from the logger so that
// the logger does not depend on the application class.
package app.cache

import app.analytics.AnalyticsTracker
import app.analytics.SentryTracker
import mobile.app.Mobile1001Application

private var installed = false

/**
 * The first call fills an AnalyticsBuilder as pj.DispatchLambda kind 24 does (app and device properties; the debug
 * log, Firebase, Sentry and Amplitude back ends in that order) and installs it; later calls only return the logger.
 */
@Synchronized
fun AnalyticsLoggerProvider.Companion.getInstance(application: () -> Mobile1001Application): AnalyticsLoggerProvider {
    val logger = get()
    if (installed) return logger
    installed = true
    val app = application()
    val appInfo = app.appInfo
    val deviceInfo = app.deviceInfo
    val builder = AnalyticsBuilder()
    builder.properties = mapOf(
        "appName" to appInfo?.name,
        "appVersion" to appInfo?.version,
        "platformManufacturer" to deviceInfo?.manufacturer,
        "platformModel" to deviceInfo?.model,
        "platformOs" to deviceInfo?.os,
        "platformOsVersion" to deviceInfo?.osVersion,
        "platformOsVersionNumber" to deviceInfo?.osVersionNumber?.toString(),
        "platformUUID" to deviceInfo?.uuid,
        "platformDeviceId" to deviceInfo?.id,
        "platformDevice" to deviceInfo?.name,
        "platformType" to deviceInfo?.type?.toString(),
        "screenResolution" to deviceInfo?.resolution?.toString(),
        "userAgent" to deviceInfo?.userAgent,
    )
    // The debug log (AnalyticsTracker kind 1), Firebase (2) and Amplitude (0, with the session replay plugin) back ends
    // come before and after Sentry.
    builder.providers.add(AnalyticsTracker(app, 1))
    builder.providers.add(AnalyticsTracker(app, 2))
    builder.providers.add(SentryTracker(app))
    builder.providers.add(AnalyticsTracker(app, 0))
    logger.install(builder)
    return logger
}
