// c0: androidx.compose.foundation.pager (PagerState) and LazyListScope.item under obfuscated names.
package c0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias f0_2 = androidx.compose.foundation.pager.PagerState

/** LazyListScope's members in their static default-argument form. */
object x_2 {
    /** LazyListScope.item(key, content); mask bit 0 takes the default (null) key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, mask: Int) =
        scope.item(key = if (mask and 1 != 0) null else key, content = content as @Composable LazyItemScope.() -> Unit)
}
