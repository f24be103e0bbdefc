// flows.ObserveLambda: the onEach operator flow (kotlinx.coroutines.flow.onEach) ResetPasswordViewModel launches
// over its combined form state; kind picks the action, target is the view model.
package flows

import app.resetpassword.model.ResetPasswordViewModel
import app.resetpassword.model.with
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kind 4: every Boolean of [upstream] becomes the continue button's enabled flag of the [target]
 * ResetPasswordViewModel, then Unit is emitted. Any other kind only forwards the values.
 */
class ObserveLambda(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val target: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                4 -> {
                    (target as ResetPasswordViewModel).uiState.update {
                        it.with(enableContinueButton = value as Boolean)
                    }
                    collector.emit(Unit)
                }
                else -> collector.emit(value)
            }
        }
    }
}
