/*
 * Finds the private field named current on the class held by LazyProviders.lazyNodeChainClass and
 * makes it accessible, returning null when that class is absent or the lookup throws.
 */
package cytelin

import kotlin.jvm.functions.Function0

object CurrentFieldLookup : Function0<Any?> {
    override fun invoke(): Any? {
        val value = LazyProviders.lazyNodeChainClass.value as Class<*>? ?: return null
        return try {
            value
                .getDeclaredField("current")
                .apply {
                    isAccessible = true
                }
        } catch (e: Throwable) {
            null
        }
    }


}
