package app.selection;

import app.config.ConfigKey;

/**
 * Shared handle metrics: the size and the radius both use the same value of 25.
 */
public abstract class SelectionHandleDefaults {
    public static final float handleRadius;

    public static final float handleSize;
    public static final ConfigKey tag;

    static {
        float f = 25;
        handleSize = f;
        handleRadius = f;
        tag = new ConfigKey("SelectionHandleInfo");
    }
}
