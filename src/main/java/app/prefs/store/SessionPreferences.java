/*
 * Defines the preference keys for session and device details and, from a preferences DataStore,
 * keeps one flow of session data in sessionFlow.
 */
package app.prefs.store;

import ai.r_2;

import filter.FilterMapper;

import hl.s_2;

import app.movie.ui.AccountFlowSource;

import androidx.datastore.preferences.core.Preferences;

import ui.i0_2;

import user.SessionSource;

public final class SessionPreferences implements SessionSource {
    /**
     * The keys are static, so every instance shares them; each one wraps its string name, and
     * renaming a name points the key at a different stored entry.
     */
    public static final Preferences.Key sessionUuidKey = i0_2.z0("pref_session_uuid");
    public static final Preferences.Key deviceTypeKey = i0_2.z0("pref_device_type");
    public static final Preferences.Key deviceOsVersionKey = i0_2.z0("pref_device_os_version");
    public static final Preferences.Key appVersionKey = i0_2.z0("pref_app_version");
    public static final Preferences.Key sentryIdKey = i0_2.z0("pref_sentry_id");
    public static final Preferences.Key interfaceLanguageKey = i0_2.z0("pref_interface_language");
    public static final Preferences.Key regionKey = i0_2.z0("pref_region");
    public static final Preferences.Key lastSeenKey = i0_2.z0("pref_last_seen");
    public final AccountFlowSource sessionFlow;

    public SessionPreferences(androidx.datastore.core.DataStore dataStore) {
        r_2.s(dataStore, "preferencesDataStore");
        // Only the session flow is kept; the other reads are built and dropped.
        dataStore.getData();
        new FilterMapper(8, null);
        dataStore.getData();
        new FilterMapper(3, null);
        dataStore.getData();
        new FilterMapper(2, null);
        // Mapper code 1 is the one paired with the data flow here, and 6 goes to
        // AccountFlowSource; the calls around this line leave nothing in the instance's state.
        this.sessionFlow = new AccountFlowSource(new s_2(dataStore.getData(), new FilterMapper(1, null)), 6);
        dataStore.getData();
        new FilterMapper(7, null);
        dataStore.getData();
        new FilterMapper(4, null);
        dataStore.getData();
        new FilterMapper(6, null);
        dataStore.getData();
        new FilterMapper(5, null);
    }
}
