// app.compose.screens.DetailsComposables: androidx.lifecycle's LifecycleOwner.lifecycleScope (LifecycleOwnerKt) under
// the name MediaVideoListener calls.
package app.compose.screens

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object DetailsComposables {
    /** The coroutine scope of [owner]'s lifecycle (cancelled when it is destroyed). */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
