// rc.d_2: R8-merged Compose statics (Updater.set, ComposablesKt.invalidApplier, mutableIntStateOf, Offset/IntSize packing, material3 TextButton/IconButton) under their obfuscated name.
package rc;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.IntSizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() {
    }

    /**
     * Updater.set: writes value into the node being emitted when inserting or when it changed.
     * block is one of the node's setters (g2.e_2) and takes the node and value.
     */
    @SuppressWarnings("unchecked")
    public static void T(Composer composer, Object value, Function2 block) {
        Updaters.set(composer, value, block);
    }

    /** ComposablesKt.invalidApplier: a node emitted under an applier of the wrong type. */
    public static void C() {
        ComposablesKt.invalidApplier();
    }

    /** mutableIntStateOf. */
    public static MutableIntState O(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** Offset(x, y), packed. */
    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** IntSize(width, height), packed. */
    public static long d(int width, int height) {
        return IntSizeKt.IntSize(width, height);
    }

    /** material3 IconButton. */
    @SuppressWarnings("unchecked")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** material3 TextButton. */
    @SuppressWarnings("unchecked")
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
}
