package app.binder;

import android.os.IBinder;

/**
 * Holds an IBinder and returns that same instance from asBinder.
 */
public final class BinderWrapper implements BinderInterface {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
