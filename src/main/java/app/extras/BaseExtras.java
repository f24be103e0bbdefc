/*
 * Holds an insertion-ordered map of extras that subclasses fill or share.
 */
package app.extras;

import java.util.LinkedHashMap;

public abstract class BaseExtras {
    public final LinkedHashMap extras = new LinkedHashMap();
}
