/*
 * Holds a first key, a first value and a root node; size and membership are answered by the root,
 * iteration starts from the first key, and EMPTY is one shared instance.
 */
package app.collections.persistent

import bi.k_2
import z0.d_2

class EmptyPersistentMap(
    val firstKey: Any?,
    val firstValue: Any?,
    val root: b1.d_2,
) : k_2(), d_2 {

    override val size: Int get() = root.b

    override fun contains(element: Any?): Boolean = root.containsKey(element)

    override fun iterator(): Iterator<Any?> = c1.c_2(firstKey, root)

    companion object {
        @JvmField
        val EMPTY: EmptyPersistentMap = EmptyPersistentMap(
            firstKey = qc.b_2.b,
            firstValue = qc.b_2.b,
            root = b1.d_2.c,
        )
    }
}
