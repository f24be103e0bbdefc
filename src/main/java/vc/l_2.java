// vc.l_2: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (getActivityFactory) under its obfuscated name,
// and the app's consent dialog (app.shared.ConsentDialog) as its restart lambda (app.dialogs.ConsentResponseContent) calls it.
package vc;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

import app.shared.MainDialogsKt;
import app1001.common.domain.model.consent.ConsentUserResponse;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    /** The activity's view model factory: Hilt view models through the component, others through the delegate. */
    public static ViewModelProvider.Factory x(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /** The consent question ([response]'s title and buttons, [message]) while [show]; the buttons report to the callbacks. */
    public static void h(ConsentUserResponse response, String message, boolean show, Function1 onAccept,
            Function1 onDecline, Composer composer, int changed) {
        MainDialogsKt.ConsentDialog(response, message, show, onAccept, onDecline, composer, changed);
    }
}
