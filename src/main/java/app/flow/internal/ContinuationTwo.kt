/*
 * Holds a suspended call's fields, with a q0 state, between resumes; invokeSuspend stores the
 * result, sets the label's sign bit and re-enters ud.a.g0 passing itself.
 */
package app.flow.internal

import gi.ContinuationImpl

class ContinuationTwo protected constructor() : ContinuationImpl(null) {
    @JvmField
    var holder: kotlin.jvm.internal.b0_2? = null

    @JvmField
    var state: q0? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return ud.a.g0(null, null, this)
    }
}
