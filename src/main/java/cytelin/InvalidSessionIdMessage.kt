/*
 * Supplies the log text explaining that a session is not recorded because its sessionId is
 * invalid.
 */
package cytelin

import kotlin.jvm.functions.Function0

object InvalidSessionIdMessage : Function0<Any?> {
    override fun invoke(): String =
        "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
}
