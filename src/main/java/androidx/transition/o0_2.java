/*
 * Wraps the WindowId read from a view when it is constructed, so two wrappers are equal, and hash
 * alike, exactly when those window ids are equal.
 */
package androidx.transition;

import android.view.View;
import android.view.WindowId;

public final class o0_2 implements WindowIdImpl {
    public final WindowId a;

    public o0_2(View view) {
        this.a = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof o0_2 && ((o0_2) obj).a.equals(this.a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
