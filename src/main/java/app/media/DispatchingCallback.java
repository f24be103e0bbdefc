/*
 * One adapter class implements many listener interfaces. It holds a kind code plus two captured
 * objects, target and argument, and each callback forwards to a static library helper, passing
 * that pair along with the callback's own parameters. Methods for interfaces shared by several
 * call sites switch on kind to pick the helper; the rest ignore kind. Every branch casts target
 * and argument to the types its helper expects, so an instance built with the wrong kind for its
 * objects fails with ClassCastException only when the callback fires. initializeSdk belongs to no
 * interface and runs only when called directly.
 */
package app.media;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import async.ResultWork;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.model.Video;
import com.brightcove.player.playback.MediaPlayerPlayback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import core.SdkCore;
import core.UserSettings;

import files.FileCallback;

import handlers.DispatchingHandler;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.util.HintUtils;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import safety.CrashGuard;

import session.SessionChecker;

import settings.AppSettings;

import slaves.Slave;
import slaves.SlaveState;

import tasks.DispatchingRunnable;

final public class DispatchingCallback implements CallbackToFutureAdapter.Resolver, EventListener, FileCallback,
    SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent,
    DefaultTrackSelector.TrackInfo.Factory, Continuation, HintUtils.SentryConsumer,
ScopeCallback, Scope.IWithTransaction {
    /**
     * Picks the helper in the switched methods: 8–17 for analytics events, 18–19 for track info,
     * 21–22 for config continuations, 23–25 for scope callbacks, 6–7 for critical sections and
     * 26–28 for transactions; any other value takes each method's default branch.
     */
    public final int kind;

    /**
     * Usually the object whose helper is called. In kind 28 it is the IScope instead.
     */
    public final Object target;
    public final Object argument;
    public DispatchingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;

    }

    /**
     * Replays one analytics event to one listener p0, using target as the event time and argument
     * as that event's payload; for example kind 12 casts argument to VideoSize and calls N.
     */
    @Override public final void invoke(Object p0) {
        switch (kind) {
            case 8 : DefaultAnalyticsCollector.B((AnalyticsListener.EventTime)target, (Metadata)argument, (AnalyticsListener)p0); return;
            case 9 : DefaultAnalyticsCollector.G((AnalyticsListener.EventTime)target, (DeviceInfo)argument, (AnalyticsListener)p0); return;
            case 10: DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime)target, (TrackSelectionParameters)argument, (AnalyticsListener)p0); return;
            // Kind 11 shares the default branch, so any kind not listed here expects a List
            // argument and fails the cast if given something else.
            case 11:
            default:
                DefaultAnalyticsCollector.q((AnalyticsListener.EventTime)target, (List)argument, (AnalyticsListener)p0); return;
            case 12: DefaultAnalyticsCollector.N((AnalyticsListener.EventTime)target, (VideoSize)argument, (AnalyticsListener)p0); return;
            case 13: DefaultAnalyticsCollector.X((AnalyticsListener.EventTime)target, (Tracks)argument, (AnalyticsListener)p0); return;
            case 14: DefaultAnalyticsCollector.V((AnalyticsListener.EventTime)target, (AudioAttributes)argument, (AnalyticsListener)p0); return;
            case 15: DefaultAnalyticsCollector.P((AnalyticsListener.EventTime)target, (Player.Commands)argument, (AnalyticsListener)p0); return;
            case 16: DefaultAnalyticsCollector.J((AnalyticsListener.EventTime)target, (CueGroup)argument, (AnalyticsListener)p0); return;
            case 17: DefaultAnalyticsCollector.r((AnalyticsListener.EventTime)target, (PlaybackParameters)argument, (AnalyticsListener)p0); return;
        }
    }

    /**
     * This overload takes Object, unlike accept(ITransaction) below. It always hands the ANR hint
     * to the envelope cache with the captured options, whatever kind holds.
     */
    @Override public final void accept(Object p0) {
        AndroidEnvelopeCache.c((AndroidEnvelopeCache)target, (SentryAndroidOptions)argument, (AnrV2Integration.AnrV2Hint)p0);
    }

    /**
     * Always forwards the event to the playback helper with the captured Video, ignoring kind.
     */
    @Override public final void processEvent(Event p0) {
        MediaPlayerPlayback.i((MediaPlayerPlayback)target, (Video)argument, p0);
    }

    /**
     * Called once a listener-set iteration ends. p1 carries the flags of the events that fired,
     * and the collector and player come from target and argument.
     */
    @Override public final void invoke(Object p0, FlagSet p1) {
        DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector)target, (Player)argument, (AnalyticsListener)p0, p1);
    }

    /**
     * Kind 21 passes a Date and kind 22 a Map to the fetch handler; any other kind treats argument
     * as a Task and calls the realtime client helper.
     */
    @Override public final Object then(com.google.android.gms.tasks.Task p0) {
        switch(kind) {
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)target, (com.google.android.gms.tasks.Task)argument, p0);
            case 21:
                return ConfigFetchHandler.d((ConfigFetchHandler)target, (Date)argument, p0);
            case 22:
                return ConfigFetchHandler.e((ConfigFetchHandler)target, (Map)argument, p0);
        }
    }

    /**
     * Registers a completion handler on the ResultWork that wraps the completer, so the future
     * finishes when the work does.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        ((ResultWork)target).invokeOnCompletion(
            new DispatchingHandler(16, completer, ((ResultWork)target)));
        // CallbackToFutureAdapter uses the returned object only as the future's debug label, so
        // argument serves purely as a tag here.
        return argument;
    }

    /**
     * Stores state before file and then runs the slave's onReady hook, so the hook sees both
     * fields already updated.
     */
    @Override
    public final void onFileReady(File file) {
        Slave slave = (Slave)target;
        SlaveState state = (SlaveState)argument;
        slave.state = state;
        slave.file = file;
        Runnable onReady = slave.onReady;
        // A slave with no hook set just keeps the new values.
        if (onReady != null) {
            onReady.run();
        }
    }
    /**
     * Kind 19 filters by a String through helper d. Kind 18 and any other kind pass an int[] to
     * helper c.
     */
    @Override public final List create(int p0, TrackGroup p1, int[] p2) {
        switch(kind) {
            case 18:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters)target, (int[])argument, p0, p1, p2);
            case 19:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters)target, (String)argument, p0, p1, p2);
            default:
                return DefaultTrackSelector.c((DefaultTrackSelector.Parameters)target, (int[])argument, p0, p1, p2);
        }
    }

    /**
     * Starts the session check only when the captured settings flag and the user setup flag are
     * both true. If CrashGuard already flags SessionChecker, it returns at once and does nothing.
     */
    public final void initializeSdk() {
        AppSettings settings = (AppSettings)target;
        final String appId = (String)argument;
        SessionChecker checkerInstance = SessionChecker.INSTANCE;
        if (CrashGuard.isCrashing(SessionChecker.class)) {
            return;
        }
        try {
            boolean isEnabled = false;
            // A null settings object counts as disabled, so no check starts.
            boolean settingsEnabled = settings != null && settings.featureEnabled;
            SdkCore core = SdkCore.INSTANCE;
            UserSettings userSettings = UserSettings.INSTANCE;
            if (!CrashGuard.isCrashing(UserSettings.class)) {
                // If UserSettings is flagged or initialize throws, isEnabled stays false and the
                // check is skipped; the throwable is reported under UserSettings, not
                // SessionChecker.
                try {
                    UserSettings.INSTANCE.initialize();
                    isEnabled = UserSettings.setupEnabled.getValue();
                }
                catch (Throwable e) {
                    CrashGuard.handleThrowable(UserSettings.class, e);
                }
            }

            if (settingsEnabled && isEnabled) {
                SessionChecker checker = SessionChecker.INSTANCE;
                if (!CrashGuard.isCrashing(checker)) {
                    try {
                        // Starts the session check only once.
                        if (!SessionChecker.started) {
                            // The flag is set before the task is submitted, so a later call in
                            // this thread sees it and does not submit again even if execute
                            // throws.
                            SessionChecker.started = true;
                            SdkCore.getExecutor().execute(new DispatchingRunnable(appId, 22));
                        }
                    }
                    catch (Throwable e) {
                        CrashGuard.handleThrowable(checker, e);
                    }
                }
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(SessionChecker.class, e);
        }
    }
    @Override
    public final void run(final IScope scope) {
        switch (kind) {
            case 23:
            case 24:
            default:
                SentryFragmentLifecycleCallbacks.a((SentryFragmentLifecycleCallbacks)target, (androidx.fragment.app.z_2)argument, scope);
                return;
            case 25:
                SentryGestureListener.c(scope, (ITransaction)argument, (SentryGestureListener)target);
                return;
        }
    }

    @Override
    public final Object execute() {
        switch(kind) {

            case 7:
            default:
                return Uploader.c((Uploader)target, (Map)argument);
            case 6:
                return Uploader.g((Uploader)target, (Iterable)argument);
        }
    }

    /**
     * Kind 28 swaps roles: target is cast to IScope and argument to ITransaction. Kind 26 and kind
     * 27 (also the default) read the scope from argument.
     */
    @Override public final void accept(ITransaction p0) {
        switch(kind) {
            case 26:
                SentryGestureListener.b((IScope)argument, p0, (SentryGestureListener)target);
                return;
            case 27:
            default:
                SentryNavigationListener.b((SentryNavigationListener)target, (IScope)argument, p0);
                return;
            case 28:
                SentryNavigationListener.e((IScope)target, (ITransaction)argument, p0);
                return;
        }
    }
}
