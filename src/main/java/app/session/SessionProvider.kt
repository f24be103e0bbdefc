// app.session.SessionProvider: the source of the Accedo One session that the middleware requests are signed with.
package app.session

/** Hands out the current session key (opening a new session when the last one expired). */
interface SessionProvider {
    fun getSession(): String
}
