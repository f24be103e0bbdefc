// Clock-time format of the guide's program rows (read by app/cyneren/ui/ProgramRowContent.kt).
package time

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormats {
    /** Hours and minutes of an epoch-millis time in the device's zone, e.g. "20:15". */
    val timeFormat: DateFormat
        get() = SimpleDateFormat("HH:mm", Locale.getDefault())
}
