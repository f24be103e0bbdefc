/*
 * Stores wifiOnly in the given mutable preferences under hideEndedGracePeriodAlertKey, replacing
 * any previous value.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences

internal class PersistWifiOnlyEffect(
    private val wifiOnly: Boolean,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesRepository.hideEndedGracePeriodAlertKey] = wifiOnly
    }
}
