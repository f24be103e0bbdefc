// androidx.compose.foundation.FoundationCalls: the composable members of androidx.compose.foundation.a (ImageKt.Image,
// ScrollKt.rememberScrollState), called through their compiled signatures with the callers' composer and masks.
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Static entry points that hand a caller's composer and masks straight to the foundation library's
 * Image and rememberScrollState functions; the class holds no state.
 */
public final class FoundationCalls {
    /**
     * Private, so the class only serves as a holder of static methods.
     */
    private FoundationCalls() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                             float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // changed carries the caller's recomposition flags and defaults the bitmask of parameters
        // left at Image's defaults; both go on unaltered, so the caller must build them for
        // Image's own parameter order.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The initial value is 0 and changed is 0, meaning nothing is known about the arguments;
        // defaults 1 sets bit 0, so Image's library picks the initial argument's default instead
        // of the 0 passed.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
