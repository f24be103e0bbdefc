/*
 * Reacts to each emitted checked value that differs from checkedState by calling the current
 * callback, if one is set, and flipping toggleState even without a callback; equal values change
 * nothing.
 */
package app.movie.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ToggleStateCollector(
    @JvmField val checkedState: State<Boolean>,
    @JvmField val onCheckedChangeState: State<((Boolean) -> Unit)?>,
    @JvmField val toggleState: MutableState<Boolean>,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(checked: Boolean) {
        if (checkedState.value != checked) {
            val value = onCheckedChangeState.value
            if (value != null) {
                value.invoke(checked)
            }
            toggleState.value = !toggleState.value
        }
    }
}
