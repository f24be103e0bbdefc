/*
 * Supplies Hilt's retained-lifecycle implementation, building a new RetainedLifecycleImpl on every
 * get() call.
 */
package app.actions;

import inject.InstanceProvider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class DefaultProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
