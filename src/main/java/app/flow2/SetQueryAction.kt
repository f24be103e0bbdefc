package app.flow2

import app.flow.internal.FilterState

/**
 * Writes the query straight into the shared FilterState.
 */
class SetQueryAction(private val target: FilterState) {
    suspend operator fun invoke(query: String) {
        target.query = query
    }
}
