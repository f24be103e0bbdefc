/*
 * Writes the autoPlay flag into the given mutable preferences under downloadOnlyWifiKey, replacing
 * any stored value.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences

internal class PersistAutoPlayEffect(
    private val autoPlay: Boolean,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesRepository.downloadOnlyWifiKey] = autoPlay
    }
}
