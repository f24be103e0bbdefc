// The menu click HomeViewModel tracks for HomeEvent.TrackClick ("action.click.menu" with the menu title, as the menu items send it).
package tracking

import activation.HomeEvent
import app.cache.TrackingBuilder

class ClickAnalytics(private val event: HomeEvent.TrackClick) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = "action.click.menu"
        builder.put("menuTitle", event.menu.title)
    }
}
