/*
 * Collects pairs of search text, waits one second, stores them in the search state, then signals
 * the upstream collector with Unit.
 */
package activation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class NonEmptyTextCollector(private val upstream: FlowCollector<Unit>, private val owner: HomeViewModel) : FlowCollector<Pair<String, String>> {

    override suspend fun emit(value: Pair<String, String>) {
        val nonEmptySearchQuery = value.first.isNotEmpty()
        delay(1000L)
        owner.searchState.update {
            it.copy(
                nonEmptySearch = nonEmptySearchQuery,
                textInput = if (nonEmptySearchQuery) value else Pair("", "")
            )
        }
        upstream.emit(Unit)
    }
}
