/*
 * Suspending callback that stores each string it receives as the filter state's language.
 */
package app.flow2

import app.flow.internal.FilterState

class SetQueryAction(private val target: FilterState, completion: kotlin.coroutines.Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        target.language = query
    }
}
