/*
 * Callback with two behaviours chosen by variant. Variant 0 stores b0.i0_2 of delta and the
 * incoming value into the InsetsHolder's insets; any other value feeds the change of an animated
 * value to a receiver.
 */
package app.movie.ui

import kotlin.jvm.internal.Ref
import y.a

class StateUpdateLambda(
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val delta: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(animation: Any?) {
        when (variant) {
            0 -> {
                val second = animation as b0.s1_2?
                val outer = state as InsetsHolder
                val first = delta as b0.s1_2?
                outer.insets.value = b0.i0_2(first, second)
            }
            else -> {
                val value = animation as v.e_2
                val receiver = state as y.t0_2?
                val currentValue = (value.e() as Number).toFloat()
                val lastValue = delta as Ref.FloatRef
                // Only the change since the previous call is sent; from a start of 0, values 3
                // then 5 give 3 then 2, and the current value is stored afterwards.
                val diff = currentValue - lastValue.element
                (receiver as y.n_2).a(diff)
                lastValue.element = (value.e() as Number).toFloat()
            }
        }
    }

}
