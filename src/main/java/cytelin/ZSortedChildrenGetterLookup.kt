/*
 * Uses ReflectionUtils to find a getZSortedChildren method on the class held by
 * LazyProviders.lazyViewCache, yielding null when that class is null.
 */
package cytelin

import kotlin.jvm.functions.Function0
import reflection.ReflectionUtils

object ZSortedChildrenGetterLookup : Function0<Any?> {
    override fun invoke(): Any? =
        LazyProviders.lazyViewCache.value?.let {
            ReflectionUtils.findMethod(
                it,
                "getZSortedChildren",
            )
        }


}
