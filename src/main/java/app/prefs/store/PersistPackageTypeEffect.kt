/*
 * Saves packageType as JSON text under subscriptionTypeKey, so the preference holds a string
 * rather than the object itself.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences
import app1001.common.domain.model.subscription.PackageType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Сохраняет выбранный тип пакета подписки
 */
internal class PersistPackageTypeEffect(
    private val packageType: PackageType,
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // Reading this value back means decoding the same JSON into PackageType.
        prefs[PreferencesRepository.subscriptionTypeKey] =
            Json.encodeToString(packageType)
    }
}
