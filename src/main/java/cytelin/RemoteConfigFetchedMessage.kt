/*
 * Supplies the fixed log text written after remote config has been fetched.
 */
package cytelin

import kotlin.jvm.functions.Function0

object RemoteConfigFetchedMessage : Function0<Any?> {
    override fun invoke(): String = "Fetched remote config"
}
