// app.cache.AnalyticsBuilder: the setup that an analytics configuration block fills in (see pj.DispatchLambda kind 24).
package app.cache

class AnalyticsBuilder {
    // Sent with every event; a null value is left out.
    var properties: Map<String, String?> = emptyMap()

    // Back ends, started and called in this order.
    val providers: MutableList<AnalyticsProvider> = ArrayList()
}
