// The signed-in state read from the stored user (user_auth_prefs), for ObserveAuthStateUseCase (AccountUseCase).
package app.content2

import app.user.UserSession
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.account.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// Re-read on every change of the stored user data, so a login or logout anywhere is seen here.
fun authStateFlow(session: UserSession): Flow<AuthState> =
    (session.localDataUpdateFLow as Flow<*>)
        .map {
            if (session.isLoggedIn()) {
                val credentials = session.userCredentials
                AuthState.LoggedIn(User(credentials.userId, session.userEmail(), session.phoneNumber()))
            } else {
                AuthState.Anonymous
            }
        }
        .distinctUntilChanged()
