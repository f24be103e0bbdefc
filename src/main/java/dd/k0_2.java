// dd.k0_2: R8-merged statics; here androidx.core.view.ViewGroupKt.getChildren under its obfuscated name.
package dd;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;

public final class k0_2 {
    private k0_2() {
    }

    /** ViewGroup.children. */
    public static Sequence<View> m1(ViewGroup group) {
        return ViewGroupKt.getChildren(group);
    }
}
