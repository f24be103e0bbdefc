/*
 * Hilt passes the SavedStateHandleHolder and then calls build(). build() fails if no holder was
 * given, and otherwise returns a new ComponentModule made from the root component alone.
 */
package app.actions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds an activity's retained component (the ComponentModule) under the root component, as
 * Hilt's retained-component manager asks for it.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // checkNotNull throws on null at once, so a null holder surfaces here rather than at
        // build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Only the holder's presence is checked; the holder itself does not reach the new
        // ComponentModule.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ComponentModule(appComponent);
    }
}
