/*
 * Wraps a raw IBinder as an IInterface, so asBinder always returns the exact binder passed to the
 * constructor.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
