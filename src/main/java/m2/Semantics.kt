// m2: androidx.compose.ui.semantics (SemanticsModifierKt.semantics, Role) under obfuscated names.
package m2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

typealias g_2 = Role

/** SemanticsModifierKt.semantics(modifier, mergeDescendants, properties). */
object l_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
