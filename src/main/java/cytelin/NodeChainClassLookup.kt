/*
 * Loads the Compose NodeChain class by name, and returns null if loading throws.
 */
package cytelin


import kotlin.jvm.functions.Function0

object NodeChainClassLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            Class.forName("androidx.compose.ui.node.NodeChain")
        } catch (e: Throwable) {
            null
        }


}
