/*
 * Appends one k1_2 entry to scope.a for each offset counted by intervalContent.a, numbering items
 * from startIndex; for example, startIndex 10 with a count of 3 gives indexes 10, 11 and 12.
 */
package app.ui.lazy

import e0.k1_2
import e0.u0_2
import e0.x0_2

class LazyItemCollector(
    val layoutState: c0.f0_2,
    val startIndex: Int,
) : Function1<u0_2, Unit> {

    override fun invoke(scope: u0_2) {
        val intervalContent = layoutState.a_2

        val snapshot = u0.j_2.c()
        val previous = snapshot?.f()
        val oldState = u0.j_2.e(snapshot)
        u0.j_2.i(snapshot, oldState, previous)

        repeat(intervalContent.a) { offset ->
            val itemIndex = startIndex + offset
            val factory = x0_2.a

            val receiver = scope.b
            // A null d adds nothing for that offset.
            receiver.d?.let { reusableCount ->
                scope.a.add(
                    k1_2(reusableCount, itemIndex, factory, receiver.c)
                )
            }
        }
    }
}
