/*
 * Builds two shared Modifiers once at class load, each from an EdgeShape: kind 0 for the top one
 * and kind 1 for the bottom one. EdgeShape reads edgeEffectSize.
 */
package app.login.ui;

import androidx.compose.ui.Modifier;

public abstract class EdgeModifiers {
    public static final float edgeEffectSize;
    public static final Modifier topEdgeModifier;
    public static final Modifier bottomEdgeModifier;

    static {
        // Density-independent size; EdgeShape multiplies it by the density to get pixels.
        edgeEffectSize = 30;
        Modifier.Companion companion = Modifier.Companion;
        topEdgeModifier = androidx.compose.ui.draw.a.b(companion, new EdgeShape(0));
        bottomEdgeModifier = androidx.compose.ui.draw.a.b(companion, new EdgeShape(1));
    }
}
