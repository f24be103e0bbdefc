/*
 * Extends the constraint-layout State so that dimension conversion goes through the injected
 * converter, and also holds mutable item, key and selection state.
 */
package app.dataflow.adapter

import androidx.compose.ui.unit.Constraints
import b3.a
import b3.b_2
import b3.e_2
import b3.k_2
import b3.u

class IndexAdapter(val converter: b_2) : androidx.constraintlayout.core.state.State() {

    lateinit var selectedItem: k_2
    var flags: Long = Constraints().a
    val items = mutableListOf<Any>()
    var enabled = true
    val seenKeys = mutableSetOf<Any>()


    /**
     * Casts the incoming value to e_2, so any other type or null throws.
     */
    override fun convertDimension(e: Any?): Int {
        return converter.u((e as e_2).a)
    }
}
