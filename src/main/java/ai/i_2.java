// ai.i_2: kotlin.LazyThreadSafetyMode under its obfuscated name.
package ai;

import kotlin.LazyThreadSafetyMode;

/**
 * Holds the three lazy-initialization modes as constants; nothing can create an instance.
 */
public final class i_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    /**
     * Lets several threads run the initializer, but only the first value to be stored is kept.
     */
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private i_2() {
    }
}
