// app.runtime.util.ComposeRuntimeUtils: androidx.compose.runtime statics (ComposablesKt.invalidApplier, Updater.set) under an invented readable name.
package app.runtime.util

import androidx.compose.runtime.Composer

object ComposeRuntimeUtils {
    /** ComposablesKt.invalidApplier. */
    @JvmStatic
    fun invalidApplier() = rc.d_2.C()

    /** Updater.set(value, block) on the node being emitted. */
    @JvmStatic
    fun <T> updateNode(composer: Composer, value: T, block: (Any?, T) -> Unit) = rc.d_2.T(composer, value, block)
}
