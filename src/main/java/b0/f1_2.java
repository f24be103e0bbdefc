// b0.f1_2: androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under its obfuscated name.
package b0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class f1_2 {
    private f1_2() {
    }

    /**
     * Row counterpart of the column policy: children laid along the row by [horizontalArrangement]
     * and aligned across by [verticalAlignment], with [composer] and [changed] passed through to
     * Compose.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
