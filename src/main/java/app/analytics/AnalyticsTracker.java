/*
 * Sends user ids, events and errors to one of three analytics backends, picked by the type given
 * to the constructor: the la.d_2 client for type 0, debug log lines through Timber for type 1, and
 * Firebase Analytics for any other value. Every public method switches on providerType, so an
 * instance only talks to its own backend. For type 0 and Firebase, sdkInstance stays null until
 * start() creates the SDK object. start() must therefore run before setUserId, trackEvent or
 * trackError, which otherwise call r_2.F0 and throw. Type 1 keeps the class name in sdkInstance
 * for describeApp.
 */
package app.analytics;

import la.d_2;

import ai.r_2;

import android.content.Context;
import android.os.Bundle;

import app.cache.AnalyticsEvent;
import app.cache.AnalyticsProvider;

import app.regex.p_2;
import app.regex.q_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;
import java.util.Set;

import la.e_2;

import mobile.app.Mobile1001Application;

import app.navigation.IsDebuggableKt;

import sa.j_2;

import fp.Timber;

public final class AnalyticsTracker implements AnalyticsProvider {
    // 0: Amplitude, 1: debug logging, any other value: Firebase Analytics
    public final int providerType;
    public final Context context;

    // SDK client, or the class name used as log tag for the logging type
    public Object sdkInstance;

    /**
     * Every branch stores the application as context. Type 0 takes the default branch, and only
     * type 1 fills sdkInstance here.
     */
    public AnalyticsTracker(Mobile1001Application application, int type) {
        this.providerType = type;

        switch (type) {
            case 1:
                r_2.s(application, "context");
                this.context = application;
                this.sdkInstance = AnalyticsTracker.class.getSimpleName();
                break;
            case 2:
                r_2.s(application, "context");
                this.context = application;
                break;
            default:
                r_2.s(application, "context");
                this.context = application;
                break;
        }
    }


    @Override
    public final void setUserId(String userId) {
        switch (this.providerType) {
            case 0:
                r_2.s(userId, "userId");
                d_2 amplitude = (la.d_2) this.sdkInstance;
                if (amplitude == null) {
                    r_2.F0("amplitude");
                    throw null;
                }
                amplitude.setUserId(userId);
                return;
            case 1:
                r_2.s(userId, "userId");
                Timber.a.d(a3.a.z(describeApp(), " setId ", userId));
                return;
            default:
                r_2.s(userId, "userId");
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.sdkInstance;
                if (firebaseAnalytics == null) {
                    r_2.F0("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.setUserId(userId);
                return;
        }
    }

    @Override
    public final void setLogLevel(int level) {
        // Only the logging type reacts, by printing the level; the other backends ignore it.
        switch (this.providerType) {
            case 1:
                Timber.a.d(describeApp() + " log level: " + level);
                return;
            default:
                return;
        }
    }

    @Override // app.cache.AnalyticsProvider
    public final boolean isEnabled() {
        // Type 1 is enabled only while IsDebuggableKt.isDebuggable reports the app as debuggable,
        // and it logs that answer; every other type reports true.
        switch (this.providerType) {
            case 1:
                boolean logIsEnabled = IsDebuggableKt.isDebuggable(this.context);
                Timber.a.d(describeApp() + " is enabled " + logIsEnabled);
                return logIsEnabled;
            default:
                return true;
        }
    }

    @Override
    public final void trackError(AnalyticsEvent event) {
        // Type 0 drops errors. The Firebase branch copies event.properties into a Bundle, passing
        // each value through q_2.r2 with 100, and logs it under the fixed name "app_error"
        // whatever event.name is. Null properties give an empty Bundle.
        switch (this.providerType) {
            case 0:
                return;
            case 1:
                Timber.a.d(a3.a.s(describeApp(), " trackError ").append(event.name).toString());
                return;
            default:
                Bundle bundle = new Bundle();
                Map map = event.properties;
                if (map != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        bundle.putString((String) entry.getKey(), q_2.r2(100, (String) entry.getValue()));
                    }
                }
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.sdkInstance;
                if (firebaseAnalytics == null) {
                    r_2.F0("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("app_error", bundle);
                return;
        }
    }

    @Override // app.cache.AnalyticsProvider
    public final void trackEvent(AnalyticsEvent event) {
        // Type 0 sends event.name with the properties converted by pi.a.E0, and type 1 only logs
        // the name. The Firebase branch sends a Bundle under the name returned by
        // p_2.R1(eventName, ".", "_").
        switch (this.providerType) {
            case 0:
                Map map = event.properties;
                Map properties = map != null ? pi.a.E0(map) : null;
                String name = event.name;
                // Type 0 adds screen_name only to "screen.view" events that have properties.
                // {screenTitle=Home} adds screen_name=Home, a map without screenTitle adds the
                // empty string, and null properties add nothing.
                if (r_2.i(name, "screen.view") && properties != null) {
                    String screenTitle = "";
                    if (map != null && (screenTitle = (String) map.get("screenTitle")) == null) {
                        screenTitle = "";
                    }
                    properties.put("screen_name", screenTitle);
                }
                d_2 amplitude = (la.d_2) this.sdkInstance;
                if (amplitude != null) {
                    d_2.h(amplitude, name, properties, 4);
                    return;
                } else {
                    r_2.F0("amplitude");
                    throw null;
                }
            case 1:
                Timber.a.d(a3.a.z(describeApp(), " trackEvent ", event.name));
                return;
            default:
                // Every key and value in event.properties must be a String for these casts to
                // hold.
                Bundle bundle = new Bundle();
                Map eventProperties = event.properties;
                if (eventProperties != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) eventProperties.entrySet()) {
                        bundle.putString((String) entry.getKey(), q_2.r2(100, (String) entry.getValue()));
                    }
                }
                String eventName = event.name;
                // Unlike type 0, every "screen.view" event gets a screen_name entry here:
                // screenTitle passed through q_2.r2 with 100, or null when properties or
                // screenTitle is missing.
                if (r_2.i(eventName, "screen.view")) {
                    String screenName = null;
                    if (eventProperties != null) {
                        String screenTitle = (String) eventProperties.get("screenTitle");
                        if (screenTitle != null) {
                            screenName = q_2.r2(100, screenTitle);
                        }
                    }
                    bundle.putString("screen_name", screenName);
                }
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.sdkInstance;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(p_2.R1(eventName, ".", "_"), bundle);
                    return;
                } else {
                    r_2.F0("firebaseAnalytics");
                    throw null;
                }
        }
    }

    /**
     * For an app whose ApplicationInfo name is "App" and package is "com.example", type 1 gives
     * "App:com.example:AnalyticsTracker". Only type-1 branches call this, because the other types
     * keep an SDK object, not a String, in sdkInstance.
     */
    public final String describeApp() {
        return this.context.getApplicationInfo().name + ":" + this.context.getApplicationInfo().packageName + ":" + ((String) this.sdkInstance);
    }

    @Override
    public final void start() {
        // This is the only place the type-0 and Firebase branches fill sdkInstance, so it has to
        // run once before any tracking call.
        switch (this.providerType) {
            case 0:
                // The type-0 client is built from the context and r_2.A0(e_2.SESSIONS). It
                // receives the j_2 plugin made with 0.0133 through a(), and only then is b()
                // called on it.
                this.sdkInstance = new la.d_2(new la.f_2(this.context, r_2.A0(e_2.SESSIONS)));
                j_2 plugin = new j_2(0.0133);
                d_2 amplitude = (la.d_2) this.sdkInstance;
                if (amplitude == null) {
                    r_2.F0("amplitude");
                    throw null;
                }
                amplitude.a(plugin);
                d_2 amplitudeClient = (la.d_2) this.sdkInstance;
                if (amplitudeClient != null) {
                    amplitudeClient.b();
                    return;
                } else {
                    r_2.F0("amplitude");
                    throw null;
                }
            case 1:
                Timber.a.d(a3.a.j(describeApp(), " has started!!"));
                return;
            default:
                // getInstance gives the FirebaseAnalytics object for this context, which is kept
                // in sdkInstance for the later calls.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this.context);
                r_2.r(instance, "getInstance(...)");
                this.sdkInstance = instance;
                return;
        }
    }
}
