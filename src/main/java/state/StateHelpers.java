// state.StateHelpers: androidx.compose.runtime's CompositionLocalProvider(value, content) in its compiled form, under
// an invented name.
package state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
