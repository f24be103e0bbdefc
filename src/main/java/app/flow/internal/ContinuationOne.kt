/*
 * Holds a suspended call's fields between resumes; invokeSuspend stores the result, sets the
 * label's sign bit, then re-enters ud.a.h0 with null and itself.
 */
package app.flow.internal

import gi.ContinuationImpl

class ContinuationOne protected constructor() : ContinuationImpl(null) {
    @JvmField
    var holder: kotlin.jvm.internal.b0_2? = null

    @JvmField
    var state: o0_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ud.a.h0(null, this)
    }
}
