/*
 * Gets DelegatingNode's private delegate field and makes it accessible for reflective reads,
 * yielding null if the lookup throws.
 */
package cytelin

import kotlin.jvm.functions.Function0
import androidx.compose.ui.node.DelegatingNode

object ReflectiveFieldLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            DelegatingNode::class.java
                .getDeclaredField("delegate")
                .apply {
                    isAccessible = true
                }
        } catch (e: Throwable) {
            null
        }


}
