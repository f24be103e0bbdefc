/*
 * Returns the receiving AuthState unchanged from a suspending inline extension.
 */
package app.player

import app1001.common.domain.model.AuthState

suspend inline fun AuthState.collectAuthState(): AuthState = this
