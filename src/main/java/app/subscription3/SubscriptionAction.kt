/*
 * Maps an integer id to a fixed no-argument action. invoke returns Any, so one type serves both
 * the state-creating ids and the side-effect ids. The companion object keeps prebuilt instances
 * for ids 0 to 19 and 27 to 29, so callers can share them instead of building new ones.
 */
package app.subscription3

import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsHub
import app.result.ResultFactory
import subscription.manage.AnalyticsTracker

class SubscriptionAction(
    val inlineInvoke: Int,
) : () -> Any {
    // Ids 1, 9 and 10 create a boolean state; every other id runs its action and returns Unit.
    override fun invoke(): Any {
        return when (inlineInvoke) {
            1, 9, 10 -> createFlagResult()
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        // Only ids 2 and 3 have an effect here; the rest, such as 0 or 27, fall through and do
        // nothing.
        when (inlineInvoke) {
            2 -> {
                // Id 2 logs two events, in this order.
                AnalyticsHub.instance().log("success_evergent_api")
                AnalyticsHub.instance().log("store_subscription_success")
            }
            3 -> AnalyticsHub.instance().track(AnalyticsTracker.SUBSCRIPTION_ACTION)
        }
    }

    fun createFlagResult(): MutableState<Boolean> {
        // Only id 1 starts true, while ids 9 and 10 start false. Each invoke asks the factory
        // again.
        return ResultFactory.createState(inlineInvoke == 1)
    }

    companion object {
        val ACTION_0 = SubscriptionAction(0)
        val ACTION_1 = SubscriptionAction(1)
        val ACTION_2 = SubscriptionAction(2)
        val ACTION_3 = SubscriptionAction(3)
        val ACTION_4 = SubscriptionAction(4)
        val ACTION_5 = SubscriptionAction(5)
        val ACTION_6 = SubscriptionAction(6)
        val ACTION_7 = SubscriptionAction(7)
        val ACTION_8 = SubscriptionAction(8)
        val ACTION_9 = SubscriptionAction(9)
        val ACTION_10 = SubscriptionAction(10)
        val ACTION_11 = SubscriptionAction(11)
        val ACTION_12 = SubscriptionAction(12)
        val ACTION_13 = SubscriptionAction(13)
        val ACTION_14 = SubscriptionAction(14)
        val ACTION_15 = SubscriptionAction(15)
        val ACTION_16 = SubscriptionAction(16)
        val ACTION_17 = SubscriptionAction(17)
        val ACTION_18 = SubscriptionAction(18)
        val ACTION_19 = SubscriptionAction(19)
        val ACTION_27 = SubscriptionAction(27)
        val ACTION_28 = SubscriptionAction(28)
        val ACTION_29 = SubscriptionAction(29)
    }
}
