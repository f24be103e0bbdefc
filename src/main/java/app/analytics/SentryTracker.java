/*
 * Forwards user ids, log levels and errors to Sentry and ignores plain events. start() sets up the
 * SDK through SentryAndroid.init with a TelemetryCallbacks callback. The other methods act through
 * the static Sentry API, and the instance holds only the context.
 */
package app.analytics;

import ai.r_2;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;

import mobile.app.Mobile1001Application;

import app.callbacks.TelemetryCallbacks;

import app.callbacks.ScopeCallbacks;

import app.cache.AnalyticsEvent;
import app.cache.AnalyticsProvider;

public final class SentryTracker implements AnalyticsProvider {
    public final Context context;

    public SentryTracker(Mobile1001Application context) {
        r_2.s(context, "context");
        this.context = context;
    }

    @Override
    public final void setUserId(String userId) {
        r_2.s(userId, "userId");
        // An empty id goes to Sentry.configureScope with TelemetryCallbacks(16) instead of setting
        // a User with an empty id.
        if (userId.length() == 0) {
            Sentry.configureScope(new TelemetryCallbacks(16));
            return;
        }
        User user = new User();
        user.setId(userId);
        Sentry.setUser(user);
    }

    @Override // app.cache.AnalyticsProvider
    public final void setLogLevel(int logLevel) {
        SentryLevel sentryLevel;
        // Levels 1 to 5 map to DEBUG, INFO, WARNING, ERROR and FATAL; any other value, such as 0
        // or 6, falls back to INFO.
        if (logLevel == 1) {
            sentryLevel = SentryLevel.DEBUG;
        } else if (logLevel == 2) {
            sentryLevel = SentryLevel.INFO;
        } else if (logLevel == 3) {
            sentryLevel = SentryLevel.WARNING;
        } else if (logLevel == 4) {
            sentryLevel = SentryLevel.ERROR;
        } else if (logLevel != 5) {
            sentryLevel = SentryLevel.INFO;
        } else {
            sentryLevel = SentryLevel.FATAL;
        }
        Sentry.configureScope(new ScopeCallbacks(sentryLevel, 2));
    }

    @Override // app.cache.AnalyticsProvider
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void trackEvent(AnalyticsEvent event) {
    }

    @Override
    public final void trackError(AnalyticsEvent event) {
        Throwable throwable = event.throwable;
        // Events without a throwable are captured as a new Exception whose message is event.name,
        // so every error event reaches captureException.
        if (throwable == null) {
            throwable = new Exception(event.name);
        }
        Sentry.captureException(throwable, new ScopeCallbacks(event, 3));
    }

    @Override
    public final void start() {
        TelemetryCallbacks callback = new TelemetryCallbacks(14);
        SentryAndroid.init(this.context, callback);
    }
}
