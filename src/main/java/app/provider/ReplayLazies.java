/*
 * Builds three lazies in the static initializer, each from a factory on WindowSpyDefaults or
 * LazyProvider.
 */
package app.provider;

import kotlin.Lazy;
import runtime.LazyMode;

import android.interop.WindowSpyDefaults;

import lazyinit.LazyInit;

public final class ReplayLazies {
    public static final Lazy sessionLazy;
    public static final Lazy touchLazy;
    public static final Lazy gestureLazy;

    static {
        // All three share this one mode value, so changing it here changes how each lazy is
        // created.
        kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
        sessionLazy = LazyInit.lazy(mode, WindowSpyDefaults.sessionFactory);
        touchLazy = LazyInit.lazy(mode, LazyProvider.touchFactory);
        gestureLazy = LazyInit.lazy(mode, WindowSpyDefaults.gestureFactory);
    }
}
