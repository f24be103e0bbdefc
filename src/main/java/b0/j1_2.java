// b0.j1_2: androidx.compose.foundation.layout.RowScopeInstance (a = INSTANCE) under its obfuscated name.
package b0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class j1_2 {
    private j1_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
