// androidx.compose.material.MaterialCalls: IconButtonKt.IconButton through its compiled signature with the callers' composer
// and masks (for the overload in ComposerMaterial.kt).
package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static holder for the material IconButton call; it keeps no state.
 */
public final class MaterialCalls {
    private MaterialCalls() {
    }

    public static void iconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                                  Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // All arguments go on unaltered: content is the composable lambda as a Function2 of
        // composer and changed flags, and each set bit in defaults makes IconButton use its own
        // default for that parameter.
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
