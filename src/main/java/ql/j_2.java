/*
 * Iterable over a g_2 that builds a new i_2 on every iterator() call, so each pass starts at index
 * 0. Mode 0 passes mode 0 on and any other value becomes mode 1.
 */
package ql;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class j_2 implements Iterable, KMappedMarker {
    public final g_2 b;
    public final int a;

    public j_2(g_2 descriptor, int mode) {
        this.a = mode;
        this.b = descriptor;
    }

    @Override
    public final Iterator iterator() {
        g_2 descriptor;
        int mode;
        switch (this.a) {
            case 0:
                mode = 0;
                descriptor = this.b;
                break;
            default:
                mode = 1;
                descriptor = this.b;
                break;
        }
        return new i_2(descriptor, mode);
    }
}
