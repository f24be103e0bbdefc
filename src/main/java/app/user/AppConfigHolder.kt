// Where the last loaded application configuration is kept (app.prefs.store.ApplicationConfigRepository, a DataStore).
package app.user

import app1001.common.domain.model.cms.ApplicationConfiguration
import kotlinx.coroutines.flow.StateFlow

interface AppConfigHolder {
    // The stored configuration, ApplicationConfiguration.EMPTY until the store has one.
    val configurationFlow: StateFlow<ApplicationConfiguration>

    // The stored configuration, read now (blocks until the store has been read once).
    fun getApplicationConfiguration(): ApplicationConfiguration

    suspend fun saveConfiguration(configuration: ApplicationConfiguration): Any?
}
