// serializers.BuiltinSerializersKt: kotlinx.coroutines BuildersKt.launch$default under an invented readable name.
package serializers

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object BuiltinSerializersKt {
    /** BuildersKt.launch$default; see th.a.U0 for the start and mask arguments. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function<*>, mask: Int): Job =
        th.a.U0(scope, context, start, block, mask)
}
