/*
 * Reflectively fetches Modifier.Node's "child" field, made accessible, or null when lookup throws.
 */
package cytelin

internal object ChildFieldAccessor : () -> Any? {
    override fun invoke(): Any? {
        runCatching {
            return androidx.compose.ui.Modifier.Node::class.java.getDeclaredField("child").apply {
                isAccessible = true
            }
        }
        return null
    }
}
