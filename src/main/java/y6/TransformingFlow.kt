// y6.TransformingFlow: the onEach operator flow (kotlinx.coroutines.flow.onEach) CreatePasswordViewModel and
// ResetPasswordViewModel (as flows.ObserveLambda) launch over their combined form state; kind picks the action, target is
// the view model.
package y6

import app.auth.createpassword.CreatePasswordViewModel
import app.auth.createpassword.with
import app.resetpassword.model.ResetPasswordViewModel
import app.resetpassword.model.with as withReset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kinds 3 and 4: every Boolean of [upstream] becomes the continue button's enabled flag of the [target]
 * CreatePasswordViewModel (3) or ResetPasswordViewModel (4), then Unit is emitted. Any other kind only forwards the
 * values.
 */
open class TransformingFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val target: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                3 -> {
                    (target as CreatePasswordViewModel).uiState.update {
                        it.with(isContinueButtonEnable = value as Boolean)
                    }
                    collector.emit(Unit)
                }
                4 -> {
                    (target as ResetPasswordViewModel).uiState.update {
                        it.withReset(enableContinueButton = value as Boolean)
                    }
                    collector.emit(Unit)
                }
                else -> collector.emit(value)
            }
        }
    }
}
