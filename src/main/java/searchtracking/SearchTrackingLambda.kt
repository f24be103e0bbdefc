// Tracking events of the search screen (logged by app.search.state.SearchEventHandler).
package searchtracking

import androidx.compose.ui.text.input.TextFieldValue
import app.cache.TrackingBuilder
import k8.SearchAnalyticsLogs
import k8.SearchViewModel
import kotlin.jvm.internal.Lambda

/**
 * Fills a search tracking event; kind 22 (a valid query was submitted: [first] the query, [second] the view model)
 * records the query, kind 21 (results shown: [first] the view model, [second] the SearchAnalyticsLogs event) the
 * current query and the number of results.
 */
class SearchTrackingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Unit>(1),
    Function1<TrackingBuilder, Unit> {
    override fun invoke(p1: TrackingBuilder) {
        when (kind) {
            22 -> {
                p1.eventName = "search.submit-query"
                p1.put("query", (first as TextFieldValue).text)
            }
            else -> {
                p1.eventName = "search.results"
                p1.put("query", (first as SearchViewModel).viewState.value.query)
                p1.put("resultCount", (second as SearchAnalyticsLogs).resultCount.toString())
            }
        }
    }
}
