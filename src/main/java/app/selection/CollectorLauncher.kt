/*
 * Runs StateCollector on the input scope, which must be an InputScopeImpl or the cast throws.
 */
package app.selection

import input.InputScope
import input.InputScopeImpl
import input.awaitEvents

class CollectorLauncher(private val onEvent: (Boolean) -> Unit) : suspend (InputScope) -> Unit {
    override suspend fun invoke(scope: InputScope) {
        (scope as InputScopeImpl).awaitEvents(StateCollector(onEvent))
    }
}
