// y6.TransformingFlow: the onEach operator flow (kotlinx.coroutines.flow.onEach) CreatePasswordViewModel launches
// over its combined form state; kind picks the action, target is the view model.
package y6

import app.auth.createpassword.CreatePasswordViewModel
import app.auth.createpassword.with
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kind 3: every Boolean of [upstream] becomes the continue button's enabled flag of the [target]
 * CreatePasswordViewModel, then Unit is emitted. Any other kind only forwards the values.
 */
class TransformingFlow(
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
                else -> collector.emit(value)
            }
        }
    }
}
