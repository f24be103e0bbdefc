package app.dataflow.adapter

import b3.b_2
import b3.e_2
import b3.k_2

class IndexAdapter(val converter: b_2) : j3.e_2() {

    lateinit var selectedItem: k_2
    var flags: Long = kotlin.jvm.internal.l_2.b(0, 0, 15)
    val items = mutableListOf<Any>()
    var enabled = true
    val seenKeys = mutableSetOf<Any>()


    /**
     * Delegates to the converter, passing the value's a field; the result is returned unchanged.
     */
    override fun b(e: e_2): Int {
        return converter.u(e.a)
    }
}
