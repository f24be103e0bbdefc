// stateflow.StateFlows: the kotlinx.coroutines MutableStateFlow(value) factory under an invented readable name.
package stateflow

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    /** StateFlowKt.MutableStateFlow(value). */
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** StateFlowKt.MutableStateFlow(value). */
    @JvmStatic
    fun <T> newStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
