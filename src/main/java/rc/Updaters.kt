// rc.Updaters: androidx.compose.runtime.Updater.set, for the Java shim rc.d_2 (Java cannot name Updater's mangled set-impl).
@file:JvmName("Updaters")

package rc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater(composer).set(value, block): writes value into the current node when it changed. */
fun <N, V> set(composer: Composer, value: V, block: Function2<N, V, Unit>) {
    Updater<N>(composer).set(value, block)
}
