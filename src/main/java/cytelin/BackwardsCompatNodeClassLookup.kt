package cytelin

import androidx.compose.ui.node.BackwardsCompatNode
import kotlin.jvm.functions.Function0

/**
 * Returns the BackwardsCompatNode class, or null if loading it throws.
 */
object BackwardsCompatNodeClassLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            BackwardsCompatNode::class.java
        } catch (e: Throwable) {
            null
        }


}
