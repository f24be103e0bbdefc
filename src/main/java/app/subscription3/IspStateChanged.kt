package app.subscription3

import app1001.common.domain.model.subscription.IspSubscriptionState

/**
 * Event sent when the user's ISP subscription state is known or changes; the processor stores
 * [ispState] in the UI state and re-checks ISP eligibility.
 */
data class IspStateChanged(val ispState: IspSubscriptionState) : SubscriptionEvent
