/*
 * Returns p3 to the caller after casting p1 to u1_2, so any other receiver throws
 * ClassCastException first; p2 is never read. The j_2 base records arity 3, u1_2 as the owner, and
 * the function's name and JVM descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")

package app.coroutines.selects

import app.coroutines.selects.u1_2
import app.coroutines.selects.w_2

object OnAwaitProcessResFunction : kotlin.jvm.internal.j_2(
    3,
    u1_2::class.java,
    "onAwaitInternalProcessResFunc",
    "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as u1_2
        // a failed result is rethrown, any other result is returned as is
        if (p3 is w_2) throw p3.cause
        return p3
    }
}
