// kotlin.jvm.internal.HandleSupport: Compose foundation's selection handle functions (AndroidSelectionHandles.android.kt:
// SelectionHandle, SelectionHandleIcon, createHandleImage) and ComposedModifier's materializeModifier, under the name
// that R8 merged them into.
package kotlin.jvm.internal;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function0;

/**
 * Forwards Compose text-selection handle calls and modifier materialization to their
 * implementations; each static method passes its arguments through in order and returns what the
 * callee returns, and the private constructor keeps the holder from being instantiated.
 */
public final class HandleSupport {
    private HandleSupport() {
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier). */
    public static void handle(Object provider, boolean isStartHandle, ResolvedTextDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, Modifier modifier, Composer composer, int changed, int defaults) {
        // The offset provider is typed as a plain Object here, so its type is checked only inside
        // HandleCalls.selectionHandle; the composer and the changed and defaults values reach it
        // unchanged.
        app.selection.HandleCalls.selectionHandle(provider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
                modifier, composer, changed, defaults);
    }

    /** SelectionHandleIcon(modifier, iconVisible, isLeft). */
    public static void handleIcon(Modifier modifier, Function0<Boolean> iconVisible, boolean isLeft, Composer composer, int changed) {
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(modifier, iconVisible, isLeft, composer, changed);
    }

    /** CacheDrawScope.createHandleImage(radius): the handle's bitmap. */
    public static ImageBitmap handleImage(CacheDrawScope scope, float radius) {
        // The radius is used as given, and the bitmap is built through the CacheDrawScope that the
        // caller passes in.
        return AndroidSelectionHandles_androidKt.createHandleImage(scope, radius);
    }

    /** Composer.materializeModifier(modifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Uses the composer to expand composed modifier elements into their concrete modifiers.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
