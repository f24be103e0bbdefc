/*
 * Wraps a w1_2 source as a suspend lambda over a CoroutineScope; invoking it ignores the scope and
 * calls e() on the source.
 */
package app.dialogs

import kotlinx.coroutines.CoroutineScope
import t0.w1_2
import t0.e
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
class CollectLambda(
    private val source: w1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.e()
    }
}
