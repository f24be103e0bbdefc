/*
 * Immutable value holding a decoded drawable, a sampled flag and an integer data-source code, with
 * equality and hashing over all three fields.
 */
package app.image.decode;

import ai.r_2;

import android.graphics.drawable.Drawable;

import app.compose.screens.j0_2;
import app.ui.lazy2.k_2;

public final class DecodeResult extends FilterValue {
    public final Drawable drawable;
    public final boolean isSampled;
    public final int dataSource;

    public DecodeResult(Drawable drawable, boolean z, int i) {
        this.drawable = drawable;
        this.isSampled = z;
        this.dataSource = i;
    }

    /**
     * Equal only to another DecodeResult whose drawable matches under r_2.i and whose flag and
     * data-source code are identical.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DecodeResult) {
            DecodeResult decodeResult = (DecodeResult) obj;
            if (r_2.i(this.drawable, decodeResult.drawable) && this.isSampled == decodeResult.isSampled && this.dataSource == decodeResult.dataSource) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The drawable is dereferenced directly here, so hashing a result built with a null
        // drawable throws.
        return k_2.f(this.dataSource) + j0_2.g(this.isSampled, this.drawable.hashCode() * 31, 31);
    }
}
