// Stand-in for the Brightcove Player SDK class DashUtil (not served by any registry here): reads
// ContentProtection attributes of the DASH manifest last loaded; this host loads no manifest, so
// there are none.
package com.brightcove.player.dash;

import java.util.ArrayList;
import java.util.List;

public final class DashUtil {
    private DashUtil() {
    }

    public static List<String> getAllContentProtectionAttributesWithName(String attributeName) {
        return new ArrayList<>();
    }
}
