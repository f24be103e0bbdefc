// Shared widgets of the guide screen (called as Widgets.* by app/cyneren/ui/CalendarViewContent.kt and
// ChannelLogoContent.kt).
package widgets

import android.widget.CalendarView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.cyneren.ui.CalendarViewBinder
import app1001.common.domain.model.Image
import details.DetailsComposables

object Widgets {
    /**
     * A platform CalendarView showing [date] between [minDate] and [maxDate] (epoch millis); a picked day reaches
     * [onDateChange] as a LocalDate (CalendarViewBinder sets the bounds and the listener on every update).
     */
    @Composable
    fun CalendarPicker(date: Long, minDate: Long, maxDate: Long, onDateChange: (Any?) -> Unit) {
        AndroidView(
            factory = { context -> CalendarView(context) },
            update = CalendarViewBinder(date, minDate, maxDate, onDateChange),
        )
    }

    /** The original of [image] (nothing while it loads or when there is no image), cropped to [modifier]. */
    @Composable
    fun RemoteImage(image: Image?, modifier: Modifier = Modifier) {
        DetailsComposables.RemoteImage(image?.url, null, modifier, null, null, null)
    }
}
