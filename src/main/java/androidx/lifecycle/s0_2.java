// androidx.lifecycle.s0_2: androidx.lifecycle.ReportFragment.LifecycleCallbacks (Kotlin-internal there; lifecycle events
// from activity callbacks on API 29+) under its obfuscated name: every callback is handed on to the library's.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Each callback it overrides hands its arguments unchanged to one held
 * ReportFragment.LifecycleCallbacks. The pre- and post- callbacks it does not override keep the
 * interface's empty defaults, so nothing reaches the held object for them.
 */
public final class s0_2 implements Application.ActivityLifecycleCallbacks {
    /**
     * Made once with this object and never replaced, so events from every activity this object is
     * registered for reach the same instance.
     */
    private final ReportFragment.LifecycleCallbacks callbacks = new ReportFragment.LifecycleCallbacks();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        callbacks.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        // The platform calls post-created, post-started and post-resumed only on API 29 and later,
        // each after the activity's own onCreate, onStart or onResume has run.
        callbacks.onActivityPostCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        callbacks.onActivityPostStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        callbacks.onActivityPostResumed(activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        // Pre-paused, pre-stopped and pre-destroyed come before the activity's own onPause, onStop
        // or onDestroy, again only from API 29.
        callbacks.onActivityPrePaused(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        callbacks.onActivityPreStopped(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        callbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        callbacks.onActivityPreDestroyed(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callbacks.onActivityDestroyed(activity);
    }
}
