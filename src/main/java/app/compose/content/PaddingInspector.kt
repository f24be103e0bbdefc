/*
 * Fills an o2_2 record with the name "padding" and one value made from value by b3.e_2.
 */
package app.compose.content

import ai.a
import app.compose.view.o2_2
import app.compose.view.a
import app.compose.view.b

class PaddingInspector(val value: Float) : kotlin.jvm.internal.n_2<ai.b0_2>(1), ni.k_2<Any?, ai.b0_2> {
    fun invoke(info: o2_2) {
        info.a = "padding"
        info.b = b3.e_2(value)
    }

    /**
     * The argument is cast to o2_2, so any other type throws.
     */
    override fun invoke(p1: Any?): ai.b0_2 {
        invoke(p1 as o2_2)
        return ai.b0_2.a
    }
}
