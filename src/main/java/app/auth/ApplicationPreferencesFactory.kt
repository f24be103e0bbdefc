/*
 * Builds an ApplicationPreferences from a locale code and two boolean flags, passing them
 * positionally in constructor order.
 */
package app.auth

import app1001.common.domain.model.ApplicationPreferences

object ApplicationPreferencesFactory {
    fun create(
        localeCode: String,
        downloadOnlyOnWifi: Boolean,
        autoPlayEnabled: Boolean,
    ): ApplicationPreferences {
        return ApplicationPreferences(
            localeCode,
            downloadOnlyOnWifi,
            autoPlayEnabled,
        )
    }
}
