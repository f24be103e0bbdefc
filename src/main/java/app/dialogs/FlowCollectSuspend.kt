package app.dialogs

import t0.w1_2

/**
 * Suspend block that only calls b on the flow; the scope argument is ignored.
 */
class FlowCollectSuspend(val flow: w1_2) : suspend (el.e0_2) -> Unit {

    override suspend fun invoke(scope: el.e0_2) {
        flow.b()
    }
}
