// Stand-in for the Brightcove Player SDK class Sdk (not served by any registry here): the SDK's
// version name, which the app reports to analytics.
package com.brightcove.player;

public final class Sdk {
    private Sdk() {
    }

    public static String getVersionName() {
        return "stand-in";
    }
}
