// Stand-in for the Firebase Remote Config class ConfigFetchHandler (firebase-config is not served
// by any registry here). d(...) and e(...) are its R8-merged task-continuation bodies; no config
// is fetched here, so each hands back the task it was given. No instance is ever made.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    public static Object d(ConfigFetchHandler handler, Date fetchTime, Task task) {
        return task;
    }

    public static Object e(ConfigFetchHandler handler, Map customHeaders, Task task) {
        return task;
    }
}
