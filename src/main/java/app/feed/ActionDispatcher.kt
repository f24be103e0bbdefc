/*
 * Turns one tap into an event: the stored function reference is called with ActivationConfirmed,
 * ActivationSkipped or LogoutRequested, chosen by context. logoutTitle is cleared for the first
 * two and set for the logout.
 */
package app.feed

import androidx.compose.runtime.MutableState
import app.activation.ActivationConfirmed
import app.activation.ActivationSkipped
import app.logout.LogoutRequested
import kotlin.reflect.KFunction

class ActionDispatcher(
    val mediaType: KFunction<Unit>,
    val logoutTitle: MutableState<Boolean>,
    val context: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val action = mediaType as (Any?) -> Unit
        when (context) {
            0 -> {
                logoutTitle.value = false
                action.invoke(ActivationConfirmed)
            }
            1 -> {
                logoutTitle.value = false
                action.invoke(ActivationSkipped)
            }
            else -> {
                // Here the event is sent before the flag is raised, the reverse of the other two
                // branches.
                action.invoke(LogoutRequested)
                logoutTitle.value = true
            }
        }
    }
}
