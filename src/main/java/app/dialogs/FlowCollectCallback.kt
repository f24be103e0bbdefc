/*
 * Calls flow.b() and, once that returns, passes false to callback; the scope argument is ignored.
 */
package app.dialogs

import t0.w1_2
import t0.b
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class FlowCollectCallback(
    val flow: w1_2,
    val callback: (Boolean) -> Unit
) : suspend (el.e0_2) -> Unit {

    override suspend fun invoke(scope: el.e0_2) {
        flow.b()
        callback(false)
    }
}
