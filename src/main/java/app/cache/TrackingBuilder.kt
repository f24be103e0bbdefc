// app.cache.TrackingBuilder: the event that a tracking block fills in (name, string properties, error).
package app.cache

class TrackingBuilder(
    // The callers name it eventName, name, action or event.
    var eventName: String? = null,
) {
    private val values = LinkedHashMap<String, String>()

    // Set for error events ("app_error"), which go to the sinks' error channel.
    var errorKind: String? = null
    var error: Throwable? = null

    var name: String?
        get() = eventName
        set(value) { eventName = value }
    var action: String?
        get() = eventName
        set(value) { eventName = value }
    var event: String?
        get() = eventName
        set(value) { eventName = value }
    var exception: Throwable?
        get() = error
        set(value) { error = value }

    // Replaces every property with the entries of the given map.
    var params: Map<*, *>?
        get() = values
        set(value) {
            values.clear()
            putAll(value)
        }

    @JvmName("assignEventName")
    fun setEventName(value: String?) {
        eventName = value
    }

    // The live property map; entries put into it go out with the event.
    fun params(): MutableMap<String, String>? = values

    // A null key or value is left out; any other value is sent as its string.
    fun put(key: String?, value: Any?) {
        if (key != null && value != null) values[key] = value.toString()
    }

    fun putAll(map: Map<*, *>?) {
        map?.forEach { (key, value) -> put(key?.toString(), value) }
    }

    fun addProperty(key: String, value: Any?) = put(key, value)

    fun property(key: String, value: Any?) = put(key, value)

    fun attribute(key: String, value: Any?) = put(key, value)

    fun addData(data: Map<*, *>?) = putAll(data)

    fun properties(): Map<String, String> = values

    /**
     * Runs a tracking block on this builder. A block that returns a tracking block (e.g.
     * `track { AnalyticsEvent.HeroAssetClick(asset) }`) has that one run too.
     */
    fun fill(block: TrackingBuilder.() -> Any?): TrackingBuilder {
        val result = block(this)
        if (result is Function1<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (result as (TrackingBuilder) -> Any?).invoke(this)
        }
        return this
    }
}
