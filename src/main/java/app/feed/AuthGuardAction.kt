/*
 * Guards an action on the login state. Kind 0 sets loggedInFlag when the user is logged in and
 * otherwise calls onLoggedOut. Any other kind acts only when the user is logged out, clearing the
 * flag before it calls onLoggedOut.
 */
package app.feed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.content.currentState
import app1001.common.domain.model.AuthState

class AuthGuardAction(
    val onLoggedOut: () -> Unit,
    authState: MutableState<*>,
    val loggedInFlag: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    val authState: State<*> = authState

    override fun invoke() {
        if (kind == 0) {
            // The value is cast directly, so authState must hold an AuthState.
            if ((authState.value as AuthState).isLoggedIn()) loggedInFlag.value = true else onLoggedOut()
        } else {
            if (!currentState(authState).isLoggedIn()) {
                loggedInFlag.value = false
                onLoggedOut()
            }
        }
    }
}
