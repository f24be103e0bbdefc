/*
 * Extends ArrayList with a mode switch; the single constructor sets mode 0 and stores a
 * ListenerRegistry as the delegate. In mode 0, add tells every registered listener about the new
 * view with true and then stores it, while remove(int) removes first and then reports the view
 * with false; lookups and remove(Object) turn away non-View arguments. The Sink writers cast the
 * delegate to Delegate and call its matching writer when non-null; writeInt, writeLong and
 * writeObject then always append the value through add.
 */
package app.provider;

import runtime.Intrinsics;

import android.view.View;

import com.amplitude.android.sessionreplay.SessionReplay;

import java.util.Iterator;

import encoding.Delegate;
import encoding.Descriptor;
import encoding.Sink;

import gesture.Listener;

import output.Output;

// In mode 0 this holds views and reports each added or removed view to the registry's listeners;
// as a sink it collects the values written to it.
public final class ObservedList extends java.util.ArrayList implements Sink {
    /**
     * Only ever 0 from the constructor here; any other value takes the default branches, which act
     * as a plain ArrayList.
     */
    public final int mode;
    /**
     * Typed Object because the list methods cast it to ListenerRegistry and the Sink writers cast
     * it to Delegate.
     */
    public final Object delegate;

    public ObservedList(ListenerRegistry listenerRegistry) {
        this.mode = 0;
        this.delegate = listenerRegistry;
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "element");
                // The registry's list is copy-on-write, so this loop walks a snapshot and
                // listeners added or removed meanwhile are not seen in this pass.
                Iterator it = ((ListenerRegistry) this.delegate).listeners.iterator();
                while (it.hasNext()) {
                    // Each listener must be a tracking.Holder, since its replay field is read
                    // directly.
                    SessionReplay.f(((tracking.Holder) ((Listener) it.next())).replay, view, true);
                }
                // The listeners run before super.add, so during their calls the view is not yet in
                // this list.
                return super.add(view);

            default:
                return super.add(obj);
        }
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // A null or non-View argument answers false without searching.
                return (obj instanceof View) && super.contains((View) obj);

            default:
                return super.contains(obj);
        }
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int indexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof View) {
                    return super.indexOf((View) obj);
                } else {
                    return -1;
                }
            default:
                return super.indexOf(obj);
        }
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int lastIndexOf(Object obj) {
        switch (this.mode) {
            case 0:
                if (obj instanceof View) {
                    return super.lastIndexOf((View) obj);
                } else {
                    return -1;
                }
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                // This branch only deletes; unlike remove(int) it calls no listener.
                if (obj instanceof View) {
                    return super.remove((View) obj);
                } else {
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        switch (this.mode) {
            case 0:
                // An out-of-range index throws here, before any listener runs; a valid one removes
                // the view first, so listeners then get false for a view already gone from the
                // list.
                Object remove = super.remove(i);
                Intrinsics.checkNotNullExpressionValue(remove, "super.removeAt(index)");
                View view = (View) remove;
                Iterator it = ((ListenerRegistry) this.delegate).listeners.iterator();
                while (it.hasNext()) {
                    SessionReplay.f(((tracking.Holder) ((Listener) it.next())).replay, view, false);
                }
                return view;
            default:
                return super.remove(i);
        }
    }

    @Override // encoding.Sink
    public final void writeBoolean(Output output, boolean z) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeBoolean(output, z);
            throw null;
        }
        add(Boolean.valueOf(z));
    }

    @Override // encoding.Sink
    public final void writeByte(Output output, byte b) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeByte(output, b);
            throw null;
        }
        add(Byte.valueOf(b));
    }

    @Override // encoding.Sink
    public final void writeDouble(Output output, double d) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeDouble(output, d);
            throw null;
        }
        add(Double.valueOf(d));
    }

    @Override // encoding.Sink
    public final void writeFloat(Output output, float f) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeFloat(output, f);
            throw null;
        }
        add(Float.valueOf(f));
    }

    @Override // encoding.Sink
    public final void writeInt(Output output, int i) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            // When a delegate exists the int goes to it and is still appended, so the value ends
            // up in both places.
            delegate.writeInt(output, i);
        }
        add(Integer.valueOf(i));
    }

    @Override // encoding.Sink
    public final void writeLong(Output output, long j) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeLong(output, j);
        }
        add(Long.valueOf(j));
    }

    @Override // encoding.Sink
    public final void writeShort(Output output, short s) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeShort(output, s);
            throw null;
        }
        add(Short.valueOf(s));
    }

    @Override // encoding.Sink
    public final void writeObject(Output output, Object obj, Descriptor descriptor) {
        Delegate delegate = (Delegate) this.delegate;
        if (delegate != null) {
            delegate.writeObject(output, obj, descriptor);
        }
        // obj goes through add, so in mode 0 it must be a View.
        add(obj);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        // Both branches return the ArrayList size; the switch changes nothing here.
        switch (this.mode) {
            case 0:
                return super.size();
            default:
                return super.size();
        }
    }
}
