package app.dialogs

import t0.w1_2

class FlowCollectCallback(
    val flow: w1_2,
    val callback: (Boolean) -> Unit
) : suspend (el.e0_2) -> Unit {

    /**
     * The callback receives false only after b returns; if b throws, the callback is never called.
     */
    override suspend fun invoke(scope: el.e0_2) {
        flow.b()
        callback(false)
    }
}
