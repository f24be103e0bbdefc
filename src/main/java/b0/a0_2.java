// b0.a0_2: androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under its obfuscated name.
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class a0_2 {
    private a0_2() {
    }

    /**
     * Returns the policy a Column measures with: children stacked by [verticalArrangement] and
     * placed across by [horizontalAlignment], while [composer] and [changed] go straight through
     * to Compose.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
