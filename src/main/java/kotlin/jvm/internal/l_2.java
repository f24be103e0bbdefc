// kotlin.jvm.internal.l_2: R8-merged Compose statics (ComposedModifierKt.materializeModifier, IntSizeKt.IntSize) under their obfuscated name.
package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSizeKt;

public final class l_2 {
    private l_2() {
    }

    /** ComposedModifierKt.materializeModifier. */
    public static Modifier Z(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** IntSize(width, height), as the packed IntSize value. */
    public static long e(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }
}
