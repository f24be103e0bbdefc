// b3.RawConstraints: androidx.compose.ui.unit.ConstraintsKt.Constraints(int, int, int, int) in its raw (packed long) form, for the b3 shims.
package b3;

import androidx.compose.ui.unit.ConstraintsKt;

public final class RawConstraints {
    private RawConstraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
