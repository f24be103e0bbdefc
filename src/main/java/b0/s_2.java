// b0.s_2: androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy) under its obfuscated name.
package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s_2 {
    private s_2() {
    }

    /**
     * Box policy placing children by [alignment]; when [propagateMinConstraints] is true children
     * also receive the box's minimum size, and a shared cached policy may come back.
     */
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
