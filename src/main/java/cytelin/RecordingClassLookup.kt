package cytelin

import kotlin.jvm.functions.Function0
import uinodes.RecordingNode

/**
 * Returns the RecordingNode class, or null if loading it throws.
 */
object RecordingClassLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            RecordingNode::class.java
        } catch (e: Throwable) {
            null
        }


}
