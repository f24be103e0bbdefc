// Stand-in for the Brightcove Player SDK class ConnectivityMonitor (not served by any registry
// here): a process-wide singleton created with the application context; it watches nothing.
package com.brightcove.player.network;

import android.content.Context;

public class ConnectivityMonitor {
    private static ConnectivityMonitor instance;

    private final Context context;

    private ConnectivityMonitor(Context context) {
        this.context = context;
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context.getApplicationContext());
        }
        return instance;
    }
}
