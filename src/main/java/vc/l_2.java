// vc.l_2: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (getActivityFactory) under its obfuscated name.
package vc;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class l_2 {
    private l_2() {
    }

    /** The activity's view model factory: Hilt view models through the component, others through the delegate. */
    public static ViewModelProvider.Factory x(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
}
