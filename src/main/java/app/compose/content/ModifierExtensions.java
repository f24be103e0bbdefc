/*
 * Static shortcut that applies a weight with fill set to true through LayoutModifiers.INSTANCE.
 */
package app.compose.content;

import androidx.compose.ui.Modifier;

public interface ModifierExtensions {
    static Modifier fillWeight(Modifier modifier, float weight) {
        return LayoutModifiers.INSTANCE.weight(modifier, weight, true);
    }
}
