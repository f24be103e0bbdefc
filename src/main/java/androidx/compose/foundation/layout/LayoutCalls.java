// androidx.compose.foundation.layout.LayoutCalls: ColumnKt.columnMeasurePolicy, RowKt.rowMeasurePolicy, BoxKt.maybeCachedBoxMeasurePolicy
// and SpacerKt.Spacer through their compiled signatures (published for inlined Column/Row/Box code), for ComposerLayout.kt.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Static holder that forwards to the foundation layout functions; it keeps no state of its own.
 */
public final class LayoutCalls {
    private LayoutCalls() {
    }

    /**
     * Takes the composer, so it must be called during composition with the composer of the
     * enclosing Column.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                                    Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * Row's counterpart of the column policy; it likewise needs the composer of the Row being
     * composed.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                                 Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /**
     * Needs no composer, so it can be called outside composition; any caching of policies happens
     * inside BoxKt.
     */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        // changed goes on unaltered; the Kotlin Spacer wrapper defaults it to 0, meaning no
        // argument is known to be stable.
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
