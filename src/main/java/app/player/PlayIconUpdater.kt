package app.player

import androidx.compose.runtime.MutableIntState
import com.brightcove.player.event.Event
import tv.app1001.android.R

// mode 0/1: doi icon pause/play khi co Event; mode khac: gan icon id nhan duoc.
class PlayIconUpdater(
    private val iconState: MutableIntState,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Modes 0 and 1 ignore the event value and set a fixed pause or play icon.
     */
    override fun invoke(value: Any?): Unit {
        when (mode) {
            0 -> {
                // The cast fails for a non-Event, non-null value, so only events may reach modes 0
                // and 1.
                value as Event?
                iconState.intValue = R.drawable.ic_pause
            }
            1 -> {
                value as Event?
                iconState.intValue = R.drawable.ic_play
            }
            else -> iconState.intValue = (value as Number).toInt()
        }
    }
}
