/*
 * Holds the state shared by log batch uploads: the session client, a cached log level with its
 * expiry, a handler on the main looper, and a synchronized list of pending log entries.
 */
package app.remotelog;

import android.os.Looper;
import android.support.v4.media.session.g0_2;
import android.util.Pair;

import common.IntMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogBatcher extends IntMath {
    public Pair cachedLevel;
    public final SessionApiClient client;
    public final g0_2 handler = new g0_2(this, Looper.getMainLooper(), 8);
    /**
     * Synchronized because uploads remove entries from it while other code may add to it.
     */
    public final List pendingLogs = Collections.synchronizedList(new ArrayList());

    public LogBatcher(SessionApiClient sessionApiClient) {
        this.client = sessionApiClient;
    }
}
