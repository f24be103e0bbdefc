/*
 * Holds the application component and a source for the activity-retained lifecycle. The
 * constructor wraps a DefaultProvider with OnceProvider, and the lifecycle getter casts whatever
 * that wrapper returns. Activity component builders receive both the application component and
 * this module.
 */
package app.actions;

import component.ComponentHandle;

import entry.ComponentBuilderSource;
import entry.ComponentEntryPoint;

import inject.InstanceProvider;
import inject.OnceProvider;

import retained.RetainedComponent;

public final class ComponentModule implements RetainedComponent, ComponentEntryPoint, ComponentBuilderSource, ComponentHandle {
    public InstanceProvider bootstrapProvider;
    public final AppComponent component;
    public final ComponentModule self;

    public ComponentModule(AppComponent component) {
        this.self = this;
        this.component = component;

        DefaultProvider defaultProvider = new DefaultProvider();
        bootstrapProvider = OnceProvider.wrap(defaultProvider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(component, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // With the wrapper set up by the constructor, the value comes from DefaultProvider as a
        // RetainedLifecycleImpl, which is what makes this cast hold.
        return (dagger.hilt.android.ActivityRetainedLifecycle) bootstrapProvider.get();
    }
}
