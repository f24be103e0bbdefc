/*
 * Stores notificationsEnabled in the given mutable preferences under isIspSubscriptionKey,
 * replacing any stored value.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences

internal class PersistNotificationsEffect(
    private val notificationsEnabled: Boolean,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[PreferencesRepository.isIspSubscriptionKey] = notificationsEnabled
    }
}
