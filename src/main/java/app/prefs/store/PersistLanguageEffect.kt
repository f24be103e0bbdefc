/*
 * Writes the language string into the given mutable preferences under localeKey, replacing any
 * earlier value.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Сохраняет выбранный язык в настройках
 */
internal class PersistLanguageEffect(
    private val language: String,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesRepository.localeKey] = language
    }
}
