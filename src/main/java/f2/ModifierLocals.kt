// f2.d_2: androidx.compose.ui.modifier.ModifierLocalConsumer under its obfuscated name, its onModifierLocalsUpdated
// called e (as its Java implementers name it).
package f2

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope

interface d_2 : ModifierLocalConsumer {
    /** onModifierLocalsUpdated(scope). */
    fun e(owner: ModifierLocalReadScope)

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) = e(scope)
}
