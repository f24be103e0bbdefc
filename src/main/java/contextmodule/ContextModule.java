// contextmodule.ContextModule: the app's copy of dagger.hilt.android.internal.modules.ApplicationContextModule.
package contextmodule;

import android.content.Context;

/**
 * Holds the application context that the component hands to the dependencies that need one.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
