/*
 * Hilt calls activity() with the new activity and then build(). build() rejects a builder whose
 * activity was never set; otherwise it creates a ProviderRegistry from the root and retained
 * components this builder was constructed with.
 */
package app.actions;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.internal.Preconditions;

/**
 * Builds an activity's component (the ProviderRegistry) under the retained component, as Hilt's
 * activity-component manager asks for it.
 */
public final class ActivityComponentBuilderImpl implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentModule retainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ComponentModule retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // The activity is only checked here, not passed on: the registry is built from the two
        // components alone.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ProviderRegistry(appComponent, retainedComponent);
    }
}
