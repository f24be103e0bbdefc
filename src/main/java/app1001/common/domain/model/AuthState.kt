/*
 * A two-state login status; only LoggedIn carries a User, and isLoggedIn just tests the subtype.
 */
package app1001.common.domain.model

import app1001.common.domain.model.account.User

sealed class AuthState {
    data object Anonymous : AuthState()
    data class LoggedIn(
        val user: User
    ) : AuthState()

    fun isLoggedIn(): Boolean = this is LoggedIn
}
