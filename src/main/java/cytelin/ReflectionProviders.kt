// The session replay's Compose reflection providers that cytelin/LazyProviders.java resolves lazily.
// What each resolves is read off its callers (the cytelin lookups) and the order of the reflection
// report in NorlaVoCoroutine (root owner, getRoot, LayoutNode, ComposeCanvas, ..., NodeChain head, ..., kindSet,
// coordinator); each gives null when the class or member is absent.
package cytelin

import androidx.compose.ui.Modifier
import reflection.ReflectionUtils

/** Whether Compose UI is on the class path: the reflection lookups are only worth forcing then. */
object HandlerProvider : () -> Boolean {
    override fun invoke(): Boolean = ViewCacheProvider() != null
}

/** The root owner class (the Compose view whose getRoot gives the root LayoutNode). */
object BitmapPoolProvider : () -> Class<*>? {
    override fun invoke(): Class<*>? = classOrNull("androidx.compose.ui.platform.AndroidComposeView")
}

/** The LayoutNode class (children, measure policy and nodes are read from it). */
object ViewCacheProvider : () -> Class<*>? {
    override fun invoke(): Class<*>? = classOrNull("androidx.compose.ui.node.LayoutNode")
}

/** The Compose canvas class that wraps an Android canvas. */
object ViewTreeLookup : () -> Class<*>? {
    override fun invoke(): Class<*>? = classOrNull("androidx.compose.ui.graphics.AndroidCanvas")
}

/** The node chain's private head field, opened. */
object TextStyleProvider : () -> Any? {
    override fun invoke(): Any? = fieldOrNull(LazyProviders.lazyNodeChainClass.value as Class<*>?, "head")
}

/** Modifier.Node's private kindSet field (the node kinds a node has), opened. */
object ReflectFieldProvider : () -> Any? {
    override fun invoke(): Any? = fieldOrNull(Modifier.Node::class.java, "kindSet")
}

/** Modifier.Node's coordinator getter. */
object PreviewProvider : () -> Any? {
    override fun invoke(): Any? = ReflectionUtils.findMethod(Modifier.Node::class.java, "getCoordinator\$ui_release")
}

private fun classOrNull(name: String): Class<*>? =
    try {
        Class.forName(name)
    } catch (e: Throwable) {
        null
    }

private fun fieldOrNull(type: Class<*>?, name: String): Any? =
    try {
        type?.getDeclaredField(name)?.apply { isAccessible = true }
    } catch (e: Throwable) {
        null
    }
