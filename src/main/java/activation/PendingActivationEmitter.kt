/*
 * Turns a confirm-proceed-to-login dialog event into a login flow event that carries its asset id
 * and back-to-details flag.
 */
package activation

import kotlinx.coroutines.CoroutineScope

class PendingActivationEmitter(private val owner: HomeViewModel, private val context: UiEvent) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Throws ClassCastException if the event is any other UiEvent.
        val context = context as OnConfirmProceedToLoginDialog
        owner.sendEvent(
            LoginFlow(
                context.assetId,
                context.backToContentDetails
            )
        )
    }
}
