// The menu click HomeViewModel tracks for HomeEvent.TrackClick: the menu item's "action.click.menu" event with its title
// (app.home.screen.MenuTrackingLambda, kind 2).
package tracking

import activation.HomeEvent
import app.cache.TrackingBuilder
import app.home.screen.MenuTrackingLambda

class ClickAnalytics(private val event: HomeEvent.TrackClick) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) = MenuTrackingLambda(event.menu, 2).track(builder)
}
