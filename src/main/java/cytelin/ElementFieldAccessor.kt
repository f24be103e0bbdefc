/*
 * Returns the accessible "element" field of the class held in lazyBackwardsCompatNodeClass, or
 * null if that class is null or the lookup throws.
 */
package cytelin

internal object ElementFieldAccessor : () -> Any? {
    override fun invoke(): Any? {
        (LazyProviders.lazyBackwardsCompatNodeClass.value as Class<*>?)?.also {
            runCatching {
                return it.getDeclaredField("element").also { field ->
                    field.isAccessible = true
                }
            }
        }
        return null
    }
}
