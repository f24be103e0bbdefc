/*
 * Process-wide value created by ReplayFactory on its first access.
 */
package cytelin;

import kotlin.Lazy;

import kotlinstdlib.StdlibFunctions;

public abstract class ReplayDefaults {

    public static final Lazy defaultLazy = StdlibFunctions.lazy(ReplayFactory.INSTANCE);

}
