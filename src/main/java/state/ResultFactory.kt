// state.ResultFactory: androidx.compose.runtime's mutableStateOf under a renamed holder name (app.feed.ConstantSupplier).
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ResultFactory {
    /** mutableStateOf(value), with the structural-equality policy. */
    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
}
