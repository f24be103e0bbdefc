package app.api

import app.session.SessionProvider

/**
 * Supplies the current session string from the wrapped SessionProvider. Every api code branch
 * calls getSession, so the code never changes the result.
 */
class SessionProviderFunction(
    private val receiver: SessionProvider,
    private val api: Int,
) : () -> String {

    override fun invoke(): String {
        return when (api) {
            0 -> receiver.getSession()
            1 -> receiver.getSession()
            2 -> receiver.getSession()
            else -> receiver.getSession()
        }
    }
}
