package app.login.ui;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

public abstract class EdgeModifiers {
    public static final float edgeEffectSize;
    public static final Modifier topEdgeModifier;
    public static final Modifier bottomEdgeModifier;

    static {
        // EdgeShape kinds 0 and 1 use this, converted by density.toPx, as the extra extent.
        edgeEffectSize = 30;
        int stability = Modifier.stability;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        topEdgeModifier = androidx.compose.ui.draw.a.b(companion, new EdgeShape(0));
        bottomEdgeModifier = androidx.compose.ui.draw.a.b(companion, new EdgeShape(1));
    }
}
