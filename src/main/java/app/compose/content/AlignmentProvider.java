/*
 * Supplies a ColumnMeasurePolicy for an arrangement and an alignment during composition. When both
 * match the defaults o_2.c and wc.a.N, the shared static policy is returned. Otherwise a policy is
 * kept in the composer's remembered slot and rebuilt only when an argument changes.
 */
package app.compose.content;

import ai.Intrinsics;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import b0.o_2;

import androidx.compose.runtime.Composer;

public abstract class AlignmentProvider {
    public static final ColumnMeasurePolicy defaultAlignment = new ColumnMeasurePolicy(o_2.c, wc.a.N);

    public static final ColumnMeasurePolicy rememberAlignment(Arrangement.Vertical horizontalArrangement, androidx.compose.ui.Alignment.Horizontal verticalAlignment, Composer composer, int $changed) {
        // The default branch still opens and closes its own replace group, so both branches keep a
        // balanced group structure.
        if (Intrinsics.i(horizontalArrangement, o_2.c) && Intrinsics.i(verticalAlignment, wc.a.N)) {
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(345962472);
            composerImpl.endReplaceGroup();
            return defaultAlignment;
        }
        Composer composerImpl2 = composer;
        composerImpl2.startReplaceGroup(346016319);
        // Both change checks run; the cached holder is rebuilt when either argument changed.
        boolean changedArrangement = (($changed & 14 ^ 6) > 4 && composerImpl2.changed(horizontalArrangement)) || ($changed & 6) == 4;
        // Bits under mask 14 describe the first argument and bits under mask 48 the second. When
        // these bits already settle the answer, composer.changed is not consulted.
        boolean changedAlignment = (($changed & 112 ^ 48) > 32 && composerImpl2.changed(verticalAlignment)) || ($changed & 48) == 32;
        boolean z = changedArrangement | changedAlignment;
        Object it10 = composerImpl2.rememberedValue();
        // A new policy is also built when the remembered slot holds vc.d_2.x.
        if (z || it10 == vc.d_2.x) {
            it10 = new ColumnMeasurePolicy(horizontalArrangement, verticalAlignment);
            composerImpl2.updateRememberedValue(it10);
        }
        ColumnMeasurePolicy alignmentHolder = (ColumnMeasurePolicy) it10;
        composerImpl2.endReplaceGroup();
        return alignmentHolder;
    }
}
