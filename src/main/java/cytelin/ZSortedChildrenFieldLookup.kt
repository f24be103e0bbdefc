/*
 * Finds the private _zSortedChildren field on the class held by LazyProviders.lazyViewCache and
 * makes it accessible, returning null when that class is absent or the lookup throws.
 */
package cytelin

import kotlin.jvm.functions.Function0

object ZSortedChildrenFieldLookup : Function0<Any?> {
    override fun invoke(): Any? {
        val value = LazyProviders.lazyViewCache.value ?: return null
        return try {
            value
                .getDeclaredField("_zSortedChildren")
                .apply {
                    isAccessible = true
                }
        } catch (e: Throwable) {
            null
        }
    }


}
