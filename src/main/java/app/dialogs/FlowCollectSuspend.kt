/*
 * A suspend lambda that only calls flow.b() and ignores its scope argument.
 */
package app.dialogs

import t0.w1_2
import t0.b
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class FlowCollectSuspend(val flow: w1_2) : suspend (el.e0_2) -> Unit {

    override suspend fun invoke(scope: el.e0_2) {
        flow.b()
    }
}
