/*
 * Delegates each m1_2 directly to k1_2.g and returns its result.
 */
package app.classifier

import sk.k1_2
import sk.m1_2

object ReturnTypeMapper : Function1<m1_2, Any?> {
    override fun invoke(it: m1_2): Any? {
        return k1_2.g(it)
    }
}
