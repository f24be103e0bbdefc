// Stand-in for the Amplitude Session Replay class SessionReplay (session-replay-android is not
// served by any registry here; parts of its internals are hand-expanded in the project's cytelin
// package). It records nothing: capture is off, and it keeps the session id, its context, the
// snapshot sequence counter, the JSON tools and the upload settings that those internals read;
// its capture, store and view-added/removed calls do nothing, and it names no replay server.
package com.amplitude.android.sessionreplay;

import android.content.Context;
import android.view.View;

import com.amplitude.android.sessionreplay.config.SessionReplayConfig;
import com.amplitude.core.ServerZone;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public class SessionReplay {
    public final Context context;
    public long sessionId;
    public String apiKey;
    public String deviceId;
    public final String library = "session-replay-android/stand-in";
    public boolean captureEnabled = false;
    public boolean optOut = false;
    public Number sampleRate = 0.0;
    public ServerZone serverZone = ServerZone.US;
    public final AtomicLong snapshotSequence = new AtomicLong();
    public long storageLimitBytes = 50L * 1024 * 1024;
    public final Gson gson = new Gson();
    public final Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    /** Turns a replay event into its stored JSON text. */
    public final Function1<Object, String> packFn = gson::toJson;

    public SessionReplay(Context context, long sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    /** A view was added to (added = true) or removed from the window list; nothing is tracked. */
    public static void f(SessionReplay replay, View view, boolean added) {
    }

    /** No replay server is known to this stand-in. */
    public String getServerUrl(ServerZone zone) {
        return null;
    }

    public void onConfigChangedHandler(SessionReplayConfig oldConfig, SessionReplayConfig newConfig) {
    }

    public void captureSnapshot() {
    }

    public void storeEventsForSession(List<?> events, long sessionId) {
    }
}
