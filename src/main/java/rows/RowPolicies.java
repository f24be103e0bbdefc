// rows.RowPolicies: androidx.compose.foundation.layout's rowMeasurePolicy (published for inlined Row) under an
// invented name.
package rows;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Exposes Compose's rowMeasurePolicy as a static method, so Java callers get a Row's measure
 * policy from its horizontal arrangement and vertical alignment.
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * Passes the composer and changed flags straight through to RowKt, which builds the policy.
     */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
