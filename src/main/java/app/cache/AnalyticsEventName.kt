// app.cache.AnalyticsEventName: named events that callers send as tracking blocks, e.g. trackEvent(BannerAction).
package app.cache

enum class AnalyticsEventName(val eventName: String) : (TrackingBuilder) -> Unit {
    BannerAction("banner_action_clicked");

    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = eventName
    }
}
