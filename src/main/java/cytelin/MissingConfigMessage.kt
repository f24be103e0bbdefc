/*
 * Supplies the log text for a remote config that has no session replay config.
 */
package cytelin

import kotlin.jvm.functions.Function0

object MissingConfigMessage : Function0<Any?> {
    override fun invoke(): String = "Missing session replay config in remote config"
}
