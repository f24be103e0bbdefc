package app.subscription3

import app1001.common.domain.model.subscription.IspSubscriptionState

/**
 * The SetupPlans event (the plans are set up from the user's ISP state) under the name that
 * IspStateEmitter and the processor use.
 */
typealias IspStateChanged = SetupPlans

/** The event's ISP state, as the processor reads it. */
operator fun SetupPlans.component1(): IspSubscriptionState = ispSubscriptionState
