// app.cache.DefaultAnalyticsLogger: the AnalyticsLogger that hands each event on to the configured back ends
// (app.analytics.AnalyticsTracker for Amplitude / Firebase / debug log, app.analytics.SentryTracker).
package app.cache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

open class DefaultAnalyticsLogger : AnalyticsLogger {
    private val providers = CopyOnWriteArrayList<AnalyticsProvider>()
    private val globalProperties = ConcurrentHashMap<String, String>()
    private val pendingParams = ConcurrentHashMap<String, String>()

    /** Takes the back ends and the common properties of a filled AnalyticsBuilder and starts each back end. */
    fun install(builder: AnalyticsBuilder) {
        builder.properties.forEach { (key, value) -> if (value != null) globalProperties[key] = value }
        builder.providers.forEach { provider ->
            provider.start()
            providers.add(provider)
        }
    }

    fun setUserId(userId: String) = providers.forEach { it.setUserId(userId) }

    fun setLogLevel(level: Int) = providers.forEach { it.setLogLevel(level) }

    override fun addParams(block: TrackingBuilder.() -> Any?) {
        pendingParams.putAll(TrackingBuilder().fill(block).properties())
    }

    /**
     * An event with an error (or an error kind) goes to each back end's error channel, named by its event name or
     * error kind; any other event needs a name and goes to the event channel. The common properties come first, then
     * those added by addParams, then the event's own.
     */
    override fun send(builder: TrackingBuilder) {
        val isError = builder.error != null || builder.errorKind != null
        val name = builder.eventName ?: (if (isError) builder.errorKind ?: "app_error" else null)
        if (name.isNullOrEmpty()) return
        val properties = LinkedHashMap<String, String>(globalProperties)
        for (key in pendingParams.keys) pendingParams.remove(key)?.let { properties[key] = it }
        properties.putAll(builder.properties())
        val event = AnalyticsEvent(name, properties, builder.error)
        for (provider in providers) {
            if (!provider.isEnabled()) continue
            if (isError) provider.trackError(event) else provider.trackEvent(event)
        }
    }
}
