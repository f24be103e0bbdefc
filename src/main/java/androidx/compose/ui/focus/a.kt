// androidx.compose.ui.focus.a: R8-merged statics of FocusChangedModifierKt under their obfuscated name.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun y(modifier: Modifier, onFocusChanged: (FocusState) -> Any?): Modifier =
        modifier.onFocusChanged { onFocusChanged(it) }
}
