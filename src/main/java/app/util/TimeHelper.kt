// app.util.TimeHelper: date-time conversions of the guide and date-range pickers (app/cyneren/ui/ProgramEventHandler.kt,
// app/category/ui/ContentLambda.kt).
package app.util

import java.time.LocalDateTime
import java.time.ZoneId

object TimeHelper {
    /** [dateTime] read in the device's time zone, as epoch milliseconds (the unit of Program.startTime/endTime). */
    @JvmStatic
    fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
