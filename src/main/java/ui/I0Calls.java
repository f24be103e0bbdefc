// ui.I0Calls: the composable members of ui.i0_2 (LazyDslKt.LazyColumn, AnimatedVisibilityKt.AnimatedVisibility,
// ViewModelKt.viewModel), called through their compiled signatures with the callers' composer and masks.
package ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * Static forwarders that hand the caller's Composer and its changed and defaults bitmasks straight
 * to library composables, so Java code can call them with an explicit composer; raw Function1 and
 * Function3 types make the unchecked suppression needed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class I0Calls {
    private I0Calls() {
    }

    // Both masks are passed as 0, so no argument is marked as defaulted: owner, key, factory and
    // extras are all used exactly as given, and none is filled in by the library.
    public static <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
                                                      ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    // The caller's masks go through unchanged, so its defaults bits must match the arguments it
    // left as placeholders; content is the LazyListScope receiver lambda as a raw Function1.
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                                  Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                                  FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
                                  int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    // Content is the composable AnimatedVisibilityScope lambda, taking scope, composer and changed
    // flags as a raw Function3.
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                                          Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
