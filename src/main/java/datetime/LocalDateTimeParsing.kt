// datetime.toLocalDateTime: a middleware date string as a local date-time (dates.DateUtils.parseDateTime), null when it
// is empty or no date; read by activation/RecordActivationTimeCoroutine.kt.
package datetime

import dates.DateUtils
import java.time.LocalDateTime

fun String.toLocalDateTime(): LocalDateTime? = DateUtils.parseDateTime(this)
