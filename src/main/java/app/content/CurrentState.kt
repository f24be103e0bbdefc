package app.content

import androidx.compose.runtime.State
import app1001.common.domain.model.AuthState

/**
 * The auth state that [state] holds right now; reading it inside a composition or effect
 * subscribes to later changes.
 */
fun currentState(state: State<*>): AuthState = state.value as AuthState
