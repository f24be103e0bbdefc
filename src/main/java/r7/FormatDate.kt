// r7.formatDate: an ISO date (or date-time) from the backend as a medium date of the device locale.
package r7

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun formatDate(date: String): String {
    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    return runCatching { OffsetDateTime.parse(date).toLocalDate().format(formatter) }
        .recoverCatching { LocalDate.parse(date.take(10)).format(formatter) }
        // Anything else is shown as it came.
        .getOrDefault(date)
}
