// androidx.compose.ui.UiCalls: ComposedModifierKt.materializeModifier (published for Layout, not visible to Kotlin
// callers) through its compiled signature, for the overload in ComposerUi.kt.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class UiCalls {
    private UiCalls() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
