/*
 * Holds two lazies built by LazyInit.lazy in mode NONE from LazyProvider's object and window
 * factories.
 */
package app.provider;

import kotlin.Lazy;
import runtime.LazyMode;

import lazyinit.LazyInit;

public abstract class ReplayDefaults {
    public static final Lazy firstLazy = LazyInit.lazy(LazyMode.NONE, LazyProvider.objectFactory);

    public static final Lazy secondLazy = LazyInit.lazy(LazyMode.NONE, LazyProvider.mWindowFactory);
}
