package webmessage;

import android.net.Uri;

public abstract class WebMessageDefaults {

    /**
     * Zero, so no flag bits are set by default.
     */
    public static final int DEFAULT_FLAGS = 0;

    // The origins are parsed on class load; the results are not kept.
    static {
        Uri.parse("*");
        Uri.parse("");
    }
}
