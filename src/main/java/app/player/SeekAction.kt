/*
 * Seek button callback: it calls vm.launchProgressJob and then emits rewind or fastForward on the
 * Brightcove view's event emitter, depending on direction. It then logs a skip analytics event.
 */
package app.player

import app.cache.AnalyticsLogger
import app.cache.AnalyticsHub
import com.brightcove.player.view.BaseVideoView

class SeekAction(
    val direction: Int,
    val brightcoveVideoView: BaseVideoView,
    val vm: CustomMediaController,
) : () -> Unit {
    override fun invoke() {
        vm.launchProgressJob()
        // Direction 0 rewinds and any other value fast-forwards; both log the same skip event. The
        // logger provider's result is cast to AnalyticsLogger, which throws if it is another type.
        if (direction == 0) {
            brightcoveVideoView.eventEmitter.emit("rewind")
            (AnalyticsHub.loggerProvider() as AnalyticsLogger).track { eventName = "skip" }
        } else {
            brightcoveVideoView.eventEmitter.emit("fastForward")
            (AnalyticsHub.loggerProvider() as AnalyticsLogger).track { eventName = "skip" }
        }
    }
}
