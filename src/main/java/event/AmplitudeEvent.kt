// event.AmplitudeEvent: a playback event of the player screen (heartbeat, title completed) as a tracking block: the
// event type names the event; the account, the asset and the context entries are its properties.
package event

import app.cache.TrackingBuilder
import app1001.common.domain.model.Asset

class AmplitudeEvent(
    val eventType: String,
    val accountId: String?,
    val asset: Asset,
    val context: Map<String, String>,
) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = eventType
        builder.put("accountId", accountId)
        builder.put("contentId", asset.id)
        builder.put("content_title", asset.title)
        builder.putAll(context)
    }
}
