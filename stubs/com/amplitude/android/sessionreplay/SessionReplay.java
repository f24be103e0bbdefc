// Stand-in for the Amplitude Session Replay class SessionReplay (session-replay-android is not
// served by any registry here; parts of its internals are hand-expanded in the project's cytelin
// package). It records nothing: capture is off, and it keeps the session id, its context, the
// snapshot sequence counter, the JSON tools and the upload settings that those internals read;
// its capture, store and view-added/removed calls do nothing, and it names no replay server.
// Whether a session is recorded is decided as the SDK does, with the project's cytelin.Sampler,
// the reason a session is not recorded is logged with the project's cytelin.SessionOptOutMessage,
// and stored events go to the project's cytelin.PersistentStorage.
package com.amplitude.android.sessionreplay;

import android.content.Context;
import android.view.View;

import com.amplitude.android.sessionreplay.config.SessionReplayConfig;
import com.amplitude.common.Logger;
import com.amplitude.core.ServerZone;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import cytelin.DelegatingLogger;
import cytelin.PersistentStorage;
import cytelin.ReplayEvent;
import cytelin.Sampler;
import cytelin.SessionOptOutMessage;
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
    public Sampler sampler = new Sampler(0.0);
    public ServerZone serverZone = ServerZone.US;
    public final AtomicLong snapshotSequence = new AtomicLong();
    public long storageLimitBytes = 50L * 1024 * 1024;
    public final Gson gson = new Gson();
    public final Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
    /** Turns a replay event into its stored JSON text. */
    public final Function1<Object, String> packFn = gson::toJson;
    private Logger logger;
    public PersistentStorage storage;

    public SessionReplay(Context context, long sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    /** The replay of one Amplitude client (as its plugin starts it); logs whether the first session is recorded. */
    public SessionReplay(Context context, String apiKey, String deviceId, long sessionId, Number sampleRate,
                         ServerZone serverZone, Logger logger) {
        this(context, sessionId);
        this.apiKey = apiKey;
        this.deviceId = deviceId;
        this.sampleRate = sampleRate;
        this.sampler = new Sampler(sampleRate);
        this.serverZone = serverZone;
        this.logger = logger;
        this.storage = new PersistentStorage(this, context, new DelegatingLogger(new LoggerSink(logger)));
        shouldRecord(sessionId > 0);
    }

    /** A new session: logs whether it is recorded. */
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
        shouldRecord(true);
    }

    /**
     * A session is recorded when capture is on, it is not opted out and the sampler takes it; otherwise [log] logs
     * why not (SessionOptOutMessage kinds 4, 5 and 6).
     */
    public boolean shouldRecord(boolean log) {
        int reason;
        if (!captureEnabled) {
            reason = 4;
        } else if (optOut) {
            reason = 5;
        } else if (!sampler.isSampled(sessionId)) {
            reason = 6;
        } else {
            return true;
        }
        if (log && logger != null) {
            logger.info((String) new SessionOptOutMessage(this, reason).invoke());
        }
        return false;
    }

    /** The replay id ("deviceId/sessionId") that each event of a recorded session carries; none otherwise. */
    public Map<String, Object> getSessionReplayProperties() {
        if (deviceId == null || sessionId <= 0 || !shouldRecord(false)) {
            return Collections.emptyMap();
        }
        return Collections.singletonMap("[Amplitude] Session Replay ID", deviceId + "/" + sessionId);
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

    /** Appends the replay events to the event storage. */
    public void storeEventsForSession(List<?> events, long sessionId) {
        if (storage == null) {
            return;
        }
        for (Object event : events) {
            if (event instanceof ReplayEvent) {
                storage.persist((ReplayEvent) event);
            }
        }
    }

    /** Amplitude's logger as the replay's log sink (xa.b_2). */
    private static final class LoggerSink implements xa.b_2 {
        private final Logger logger;

        LoggerSink(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void a(String message) {
            logger.debug(message);
        }

        @Override
        public Logger.LogMode b() {
            return logger.getLogMode();
        }

        @Override
        public void error(String message) {
            logger.error(message);
        }

        @Override
        public void info(String message) {
            logger.info(message);
        }

        @Override
        public void warn(String message) {
            logger.warn(message);
        }
    }
}
