/*
 * Implements a one-argument callback whose kind sets what it expects. Kind 0 takes an o2.e0_2,
 * stores it in state and forwards it to onChange. Any other kind takes an o1.c_2 and passes
 * current.b.e of its a to onChange, using the o2.e0_2 last stored in state.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import o1.a
import o2.b
import o2.e

class StateUpdateCallback(
    val state: MutableState<Any?>,
    val onChange: Function1<Any?, Unit>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val layoutState = value as o2.e0_2
                state.value = layoutState
                onChange.invoke(layoutState)
            }
            else -> {
                val offset = (value as o1.c_2).a
                val current = state.value as o2.e0_2?
                if (current != null) {
                    onChange.invoke(current.b.e(offset))
                }
            }
        }
    }
}
