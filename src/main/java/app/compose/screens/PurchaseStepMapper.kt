package app.compose.screens

import purchase.PurchaseContext
import purchase.PurchaseStep
import w0.n0_2

// kind 0 tests the argument against the source's current value; kind 1 yields step 0 of the
// source and any other kind yields step 1, both after checking the argument's scope type.
class PurchaseStepMapper(val kind: Int, val source: PurchaseContext) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Returns a Boolean, true when the argument differs from the current value, so the
            // caller sees a change.
            0 -> value != source.currentValue()
            1 -> {
                // the argument must be the scope, though the step does not use it
                value as n0_2
                PurchaseStep(source, 0)
            }
            else -> {
                // The cast throws ClassCastException for any non-scope argument, even though the
                // step ignores it.
                value as n0_2
                PurchaseStep(source, 1)
            }
        }
    }
}
