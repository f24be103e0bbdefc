/*
 * Holds a configuration object, a WorkScheduler and an initially empty map, with a log tag built
 * by the androidx.work Logger; the constructor only stores its arguments and creates the map.
 */
package app.work;

import androidx.work.Logger;

import java.util.HashMap;

import scheduling.WorkScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final BackEvent config;
    public final WorkScheduler scheduler;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(BackEvent backEvent, WorkScheduler scheduler2) {
        scheduler = scheduler2;
        config = backEvent;
        scheduledWork = new HashMap();
    }
}
