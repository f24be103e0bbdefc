/*
 * Holds a Material Typography in a snapshot state made by sc.i_2.N; getTypography reads the
 * current value and casts it back to Typography.
 */
package app.systemui;

import ai.Intrinsics;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.material.Typography;

public final class TypographyState {
    public final ParcelableSnapshotMutableState typography;

    public TypographyState(Typography typography) {
        Intrinsics.s(typography, "typography");
        this.typography = sc.i_2.N(typography);
    }

    public final Typography getTypography() {
        return (Typography) this.typography.getValue();
    }
}
