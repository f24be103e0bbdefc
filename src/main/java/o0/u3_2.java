// o0.u3_2: androidx.compose.material.IconButtonKt (IconButton) under its obfuscated name.
package o0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static holder only: callers reach IconButton through a(), since the private constructor below
 * admits no instances.
 */
public final class u3_2 {
    /**
     * Kept private so that no instance of this holder is ever created.
     */
    private u3_2() {
    }

    /** IconButton(onClick, modifier, enabled, interactionSource, content) through its compiled signature. */
    @SuppressWarnings("unchecked")
    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                         Function2<?, ?, ?> content, Composer composer, int changed, int defaults) {
        // These casts are unchecked because of generic erasure. A lambda with the wrong types
        // fails only when IconButton calls it, not here. changed and defaults are passed through
        // untouched, so callers must supply the Compose compiler's flag and default-mask values.
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }
}
