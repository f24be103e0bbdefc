// app.api.SessionStore: where the middleware session's requests go (the component's key 33): the base URL of the rating client and the others.
package app.api

import app.network.api.MiddlewareSettings
import app.prefs.store.ApplicationConfigRepository

/**
 * Gives the middleware base URL: the setting app.middleware.baseUrl if given, else the
 * configuration's middlewareServiceUrl (read on each call, so a newer configuration is used).
 */
class SessionStore(private val config: ApplicationConfigRepository) {
    fun getBaseUrl(): String = MiddlewareSettings.baseUrl(config.getConfiguration().middlewareServiceUrl)
}
