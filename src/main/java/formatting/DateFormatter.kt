// formatting.DateFormatter: the backend's ISO dates as the app shows them (r7.formatDate), under the name
// app/subscription2/SubscriptionDetailsContent.kt uses.
package formatting

object DateFormatter {
    fun format(isoString: String): String = r7.formatDate(isoString)
}
