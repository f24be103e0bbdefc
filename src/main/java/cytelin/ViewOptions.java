/*
 * Holds a mutable text and flag, left at null and false by the constructor.
 */
package cytelin;

import java.util.LinkedHashMap;

public final class ViewOptions {
    public String text;
    public boolean flag;

    public ViewOptions(int flags) {
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }
}
