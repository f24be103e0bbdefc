/*
 * Supplies the fixed log text announcing that an incremental snapshot is being processed.
 */
package cytelin

import kotlin.jvm.functions.Function0

object IncrementalSnapshotMessage : Function0<Any?> {
    override fun invoke(): String = "Processing an incremental snapshot."
}
