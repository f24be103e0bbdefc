/*
 * Returns the given auth state unchanged, as a suspending pass-through step.
 */
package activation

import app1001.common.domain.model.AuthState

class AuthStateIdentity {

    suspend operator fun invoke(value: AuthState): AuthState = value
}
