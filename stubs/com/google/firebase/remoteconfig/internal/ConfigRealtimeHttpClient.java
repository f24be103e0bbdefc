// Stand-in for the Firebase Remote Config class ConfigRealtimeHttpClient (firebase-config is not
// served by any registry here). a(...) is its R8-merged task-continuation body; no realtime
// connection is made here, so it hands back the task it was given. No instance is ever made.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigRealtimeHttpClient {
    private ConfigRealtimeHttpClient() {
    }

    public static Object a(ConfigRealtimeHttpClient client, Task installationTask, Task task) {
        return task;
    }
}
