/*
 * Wraps an ISP subscription state in IspStateChanged and hands it to the given event handler.
 */
package app.subscription3

import app1001.common.domain.model.subscription.IspSubscriptionState
import kotlin.reflect.KFunction1

class IspStateEmitter(
    val onEvent: KFunction1<SubscriptionEvent, Unit>,
    val ispState: IspSubscriptionState,
) {
    fun invoke() {
        onEvent(IspStateChanged(ispState))
    }
}
