/*
 * Collects the flow made by sc.i_2.X from h_2(purchaseContext, 0), sending each value to a case-0
 * FlowEmitAction that writes a Boolean into the given state.
 */
package app.compose.screens

import app.compose.screens.h_2
import app.ui.lazy2.y1_2

class CollectorSuspendLambda(
    private val purchaseContext: y1_2,
    private val stateHolder: w0.m3_2<*>
) : suspend (w0.r1_2) -> Unit {

    override suspend fun invoke(state: w0.r1_2) {
        val flow = sc.i_2.X(h_2(purchaseContext, 0))
        val collector = FlowEmitAction(state, 0, purchaseContext, stateHolder)
        flow.collect(collector)
    }
}
