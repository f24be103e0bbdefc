package sheet

import a0.a_2

suspend fun collectState(source: a0.l_2, interactions: g1.r_2) {
    val flow = source.a_2
    // Suspends while the flow from source is collected, passing each value on with interactions.
    hl.g1_2.j(flow, o0.i1_2(interactions, 4))
}
