// dates.DateUtils: the subscription screens' reading of the middleware's dates (ISO date-times with or without an
// offset, "yyyy-MM-dd HH:mm:ss", or plain dates), in the device's time zone.
package dates

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object DateUtils {
    private val spacedDateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /** The date as a local date-time of this device, or null when it is empty or not a date. */
    fun parseDateTime(date: String): LocalDateTime? {
        if (date.isBlank()) return null
        return runCatching { OffsetDateTime.parse(date).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime() }
            .recoverCatching { LocalDateTime.parse(date) }
            .recoverCatching { LocalDateTime.parse(date, spacedDateTime) }
            .recoverCatching { LocalDate.parse(date.take(10)).atStartOfDay() }
            .getOrNull()
    }

    /** Whole days from [from] to [to] (negative when [to] is earlier). */
    fun daysBetween(from: LocalDateTime, to: LocalDateTime): Int = ChronoUnit.DAYS.between(from, to).toInt()

    /** Whether [time] lies strictly between [start] and [end]. */
    fun isWithin(time: LocalDateTime, start: LocalDateTime, end: LocalDateTime): Boolean =
        time.isAfter(start) && time.isBefore(end)
}
