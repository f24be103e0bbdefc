// Stand-in for the Amplitude Session Replay object Diagnostics (session-replay-android is not
// served by any registry here): counts tracked errors per name and source, and hands the counts
// over as JSON (emptying them), which the uploader sends along as a header.
package com.amplitude.android.sessionreplay;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Diagnostics {
    public static final Diagnostics INSTANCE = new Diagnostics();

    private final Map<String, Integer> errorCounts = new LinkedHashMap<>();

    private Diagnostics() {
    }

    public static void trackError(String name, String source) {
        INSTANCE.count(source + ": " + name);
    }

    public static void trackError(Throwable error, String source) {
        INSTANCE.count(source + ": " + error.getClass().getSimpleName());
    }

    private synchronized void count(String key) {
        Integer count = errorCounts.get(key);
        errorCounts.put(key, count == null ? 1 : count + 1);
    }

    public synchronized String toJsonAndClear(Gson gson) {
        String json = gson.toJson(errorCounts);
        errorCounts.clear();
        return json;
    }
}
