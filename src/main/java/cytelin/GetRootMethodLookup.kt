/*
 * Uses ReflectionUtils to find a getRoot method on the class held by LazyProviders.lazyBitmapPool,
 * or yields null.
 */
package cytelin

import kotlin.jvm.functions.Function0
import reflection.ReflectionUtils

object GetRootMethodLookup : Function0<Any?> {
    override fun invoke(): Any? =
        LazyProviders.lazyBitmapPool.value?.let {
            ReflectionUtils.findMethod(
                it,
                "getRoot",
            )
        }


}
