/*
 * Registers the select in p2 on the u1_2 in p1, ignores p3, and stores only Unit, never the value
 * read from M(). The loop repeats until one of two things happens. If M() gives something other
 * than a c1_2, Unit goes into e at once. If a0 returns zero or more, an o1_2 handler built with
 * last argument 1 is attached and its disposable is kept in c.
 */
package app.coroutines.selects

import app.coroutines.selects.c1_2
import app.coroutines.selects.o1_2
import app.coroutines.selects.u1_2
import app.ui.composables.h_2
import app.ui.composables.i_2

object RegisterSelectForOnJoinFunction : kotlin.jvm.internal.j_2(
    3,
    u1_2::class.java,
    "registerSelectForOnJoin",
    "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val job = p1 as u1_2
        val select = p2 as i_2

        val registered: Boolean
        while (true) { // lock-free loop on state
            val state = job.M()
            if (state !is c1_2) { // it is completed normally or exceptionally
                registered = false
                break
            }
            if (job.a0(state) >= 0) {
                registered = true
                break
            }
        }

        if (!registered) {
            (select as h_2).e = Unit
        } else {
            // wait for completion
            val disposable = job.invokeOnCompletion(o1_2(job, select, 1))
            (select as h_2).c = disposable
        }
    }
}
