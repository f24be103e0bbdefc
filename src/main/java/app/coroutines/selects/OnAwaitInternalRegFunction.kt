/*
 * Registers the select in p2, an i_2, on the u1_2 in p1, and ignores p3. When M() gives a value
 * that is not a c1_2, the value goes straight into the select's e field, passed through th.a.L1
 * unless it is already a w_2. A c1_2 instead leads to an o1_2 completion handler, and the
 * handler's disposable is kept in c.
 */
package app.coroutines.selects

import app.coroutines.selects.c1_2
import app.coroutines.selects.o1_2
import app.coroutines.selects.u1_2
import app.coroutines.selects.w_2
import app.ui.composables.h_2
import app.ui.composables.i_2

object OnAwaitInternalRegFunction : kotlin.jvm.internal.j_2(
    3,
    u1_2::class.java,
    "onAwaitInternalRegFunc",
    "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val deferred = p1 as u1_2
        val select = p2 as i_2
        while (true) {
            var result = deferred.M()
            if (result !is c1_2) {
                // already completed: hand the result to the select right away
                if (result !is w_2) result = th.a.L1(result)
                (select as h_2).e = result
                return
            }
            // A negative a0 result starts another pass, which reads M() afresh.
            if (deferred.a0(result) < 0) continue
            val disposable = deferred.invokeOnCompletion(o1_2(deferred, select, 0))
            (select as h_2).c = disposable
            return
        }
    }
}
