/*
 * Loads the Compose BackwardsCompatNode class by name, and returns null if loading throws for any
 * reason.
 */
package cytelin


import kotlin.jvm.functions.Function0

object BackwardsCompatNodeClassLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            Class.forName("androidx.compose.ui.node.BackwardsCompatNode")
        } catch (e: Throwable) {
            null
        }


}
