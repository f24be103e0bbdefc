// ui.EmptyModifier: the empty androidx.compose.ui.Modifier (Modifier.Companion) under an invented name.
package ui;

import androidx.compose.ui.Modifier;

public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
