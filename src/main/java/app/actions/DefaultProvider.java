package app.actions;

import inject.InstanceProvider;

import retention.RetentionState;

/**
 * Builds a fresh RetentionState on every call; callers wrap it to keep one instance.
 */
public final class DefaultProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new RetentionState();
    }
}
