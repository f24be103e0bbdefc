// runtime.LazyMode: kotlin.LazyThreadSafetyMode under an invented readable name.
package runtime;

import kotlin.LazyThreadSafetyMode;

/**
 * Republishes the three kotlin.LazyThreadSafetyMode constants as static fields, so Java code can
 * pick a lazy initialisation mode by these names.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
