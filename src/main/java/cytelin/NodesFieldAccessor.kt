/*
 * Returns the accessible "nodes" field of the class held in lazyViewCache, or null if that class
 * is null or the lookup throws.
 */
package cytelin

internal object NodesFieldAccessor : () -> Any? {
    override fun invoke(): Any? {
        (LazyProviders.lazyViewCache.value as Class<*>?)?.also {
            runCatching {
                return it.getDeclaredField("nodes").also { field ->
                    field.isAccessible = true
                }
            }
        }
        return null
    }
}
