// app.api.AccedoOneImpl: the middleware's Accedo One access (the component's key 37): the session its requests are signed with.
package app.api

import app.session.SessionProvider

/**
 * Accedo One session for the middleware clients: [session] is the app's CMS session (service.CmsSession,
 * the component's key 3), which opens a session on first use and again when it expires.
 */
class AccedoOneImpl(private val session: () -> String) : SessionProvider {
    override fun getSession(): String = session()
}
