/*
 * Shared constants for selection handles: one value of 25 used as both size and radius, and a
 * semantics key for handle info.
 */
package app.selection;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class SelectionHandleDefaults {
    public static final float handleRadius;

    public static final float handleSize;
    public static final SemanticsPropertyKey tag;

    static {
        float f = 25;
        handleSize = f;
        handleRadius = f;
        // When values merge, the parent's value is kept and the child's is dropped.
        tag = new SemanticsPropertyKey("SelectionHandleInfo", (parentValue, childValue) -> parentValue);
    }
}
