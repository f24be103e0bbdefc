// app.compose.support.KeyHashUtils: the compositeKeyHash write of Compose's Layout (Updater.set of SetCompositeKeyHash) under an invented readable name.
package app.compose.support

import androidx.compose.runtime.Composer

object KeyHashUtils {
    /** Writes the composite key hash into the node being emitted and remembers it. */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, value: Int, block: (Any?, Int) -> Unit) = kp.b_2.v(keyHash, composer, value, block)
}
