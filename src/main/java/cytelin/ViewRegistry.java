/*
 * Wraps a single insertion-ordered map named views, with no methods of its own.
 */
package cytelin;

import java.util.LinkedHashMap;

public final class ViewRegistry {
    public final LinkedHashMap views = new LinkedHashMap();
}
