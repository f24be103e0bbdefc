// b0.d0_2: androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE) under its obfuscated name.
package b0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class d0_2 {
    private d0_2() {
    }

    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
