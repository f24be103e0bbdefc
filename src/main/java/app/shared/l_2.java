// app.shared.l_2: R8-merged statics: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (x = getActivityFactory)
// and facebook-core's InAppPurchaseUtils (y = getClass) under their obfuscated name.
package app.shared;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.iap.InAppPurchaseUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class l_2 {
    private l_2() {
    }

    /** The activity's view model factory: Hilt view models through the component, others through the delegate. */
    public static ViewModelProvider.Factory x(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** facebook-core's InAppPurchaseUtils.getClass: the class of that name, or null when it is not on the class path. */
    public static Class<?> y(String className) {
        return InAppPurchaseUtils.getClass(className);
    }
}
