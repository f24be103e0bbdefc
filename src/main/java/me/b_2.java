// me.b_2: dagger.hilt.android.internal.managers.ActivityComponentManager under its obfuscated name.
package me;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Makes ActivityComponentManager's generatedComponent and getSavedStateHandleHolder callable as
 * the public final methods a and c.
 */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        // The activity is passed straight to the superclass, which builds its component from it.
        super(activity);
    }

    /** generatedComponent() */
    public final Object a() {
        return generatedComponent();
    }

    /** getSavedStateHandleHolder() */
    public final SavedStateHandleHolder c() {
        return getSavedStateHandleHolder();
    }
}
