// th.CoroutineBuilders: kotlinx.coroutines BuildersKt.launch$default under an invented readable name.
package th

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CoroutineBuilders {
    /** BuildersKt.launch$default; see [a.U0] for the start and mask arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function<*>, mask: Int): Job =
        a.U0(scope, context, start, block, mask)
}
