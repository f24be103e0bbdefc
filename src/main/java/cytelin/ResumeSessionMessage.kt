/*
 * Supplies the log text for resuming replay once low memory ends.
 */
package cytelin

import kotlin.jvm.functions.Function0

object ResumeSessionMessage : Function0<Any?> {
    override fun invoke(): String = "No longer in low memory state, resuming session replay"
}
