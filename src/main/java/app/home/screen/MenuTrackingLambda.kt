/*
 * Fills a TrackingBuilder for one menu item: kind picks the event name, and every case adds the
 * item's menuTitle under the key menuTitle. invoke only forwards to track.
 */
package app.home.screen

import app.menu.ApplicationConfigState
import app.cache.TrackingBuilder
import kotlin.jvm.internal.Lambda

class MenuTrackingLambda(
    val menuItem: ApplicationConfigState,
    val kind: Int
) : Lambda<Unit>(1),
    Function1<TrackingBuilder, Unit> {
    fun track(tb: TrackingBuilder) {
        // Kind 0 gives homepage.enter-page and 1 gives screen.change; any other value, for example
        // 2 or -1, falls through to action.click.menu.
        when (kind) {
            0 -> {
                tb.eventName = "homepage.enter-page"
                tb.put("menuTitle", menuItem.menuTitle)
            }
            1 -> {
                tb.eventName = "screen.change"
                tb.put("menuTitle", menuItem.menuTitle)
            }
            else -> {
                tb.eventName = "action.click.menu"
                tb.put("menuTitle", menuItem.menuTitle)
            }
        }
    }

    override fun invoke(p1: TrackingBuilder) {
        track(p1)
    }
}
