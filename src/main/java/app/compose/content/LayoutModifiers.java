/*
 * Adds horizontal alignment or weight elements to a given modifier through one shared instance.
 */
package app.compose.content;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Modifier;

public final class LayoutModifiers implements ModifierExtensions {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public final Modifier alignHorizontal(Modifier $this$alignHorizontal, androidx.compose.ui.Alignment.Horizontal horizontal) {
        return $this$alignHorizontal.then(new HorizontalAlignElement(horizontal));
    }

    public final Modifier weight(Modifier $this$weight, float weight, boolean fill) {
        // Negated so that NaN is rejected along with zero and negative weights.
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        // Only positive infinity exceeds Float.MAX_VALUE here, and it is stored as
        // Float.MAX_VALUE.
        boolean it = weight > Float.MAX_VALUE;
        return $this$weight.then(new LayoutWeightElement(it ? Float.MAX_VALUE : weight, fill));
    }
}
