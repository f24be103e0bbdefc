/*
 * Writes the darkMode flag into the given mutable preferences under a PreferencesRepository key.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences

internal class PersistDarkModeEffect(
    private val darkMode: Boolean,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesRepository.laligaPromotionSeenKey] = darkMode
    }
}
