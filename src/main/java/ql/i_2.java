/*
 * Iterates a g_2 by counting down from d(). Each next() converts the remaining count into an
 * ascending index, d() - b, so a count of 3 yields indices 0, 1, 2. Mode 0 returns g(index) and
 * any other mode returns e(index). The two constructor branches, both hasNext cases and both
 * remove cases behave the same.
 */
package ql;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class i_2 implements Iterator, KMappedMarker {
    public int b;
    public final g_2 c;
    public final int a;

    public i_2(g_2 descriptor, int mode) {
        this.a = mode;
        if (mode != 1) {
            this.c = descriptor;
            this.b = descriptor.d();
        } else {
            this.c = descriptor;
            this.b = descriptor.d();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.a) {
            case 0:
                return this.b > 0;
            default:
                return this.b > 0;
        }
    }

    @Override
    public final Object next() {
        // Mode 0 yields the nested descriptors, any other mode the element names.
        switch (this.a) {
            case 0: {
                g_2 descriptor = this.c;
                // The index is taken before the decrement: with d() = 3 and b = 3 this asks for
                // index 0 and leaves b = 2. next() does not check hasNext(), and d() is read again
                // on every call.
                return descriptor.g(descriptor.d() - (this.b--));
            }
            default: {
                g_2 descriptor = this.c;
                return descriptor.e(descriptor.d() - (this.b--));
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.a) {
            case 0:
                // Both modes are read-only, so removal always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
