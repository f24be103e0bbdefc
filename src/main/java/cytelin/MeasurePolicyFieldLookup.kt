/*
 * Finds the private measurePolicy field on the class held by LazyProviders.lazyViewCache and makes
 * it accessible, returning null when that class is absent or the lookup throws.
 */
package cytelin

import kotlin.jvm.functions.Function0

object MeasurePolicyFieldLookup : Function0<Any?> {
    override fun invoke(): Any? {
        val value = LazyProviders.lazyViewCache.value ?: return null
        return try {
            value
                .getDeclaredField("measurePolicy")
                .apply {
                    isAccessible = true
                }
        } catch (e: Throwable) {
            null
        }
    }


}
