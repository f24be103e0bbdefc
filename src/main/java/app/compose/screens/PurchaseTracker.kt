package app.compose.screens

import u6.ApplicationUiState
import details.DetailsComposables
import o1.a
import o1.c_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.subscription3.SubscriptionViewState
import app.cache.TrackingBuilder
import w0.m3_2

// kind selects the callback; each one reads the captured state handle:
//   0 - applies the state's float to the layer scope passed in
//   1 - passes the float to the function held in the state and returns its result
//   2 - passes the value to the function held in the state
//   3 - fills an "app.status.changed" event with the current status type
//   4 - fills a "success_inapp_purchase" event from the current SubscriptionViewState
class PurchaseTracker(
    val kind: Int,
    val state: m3_2<*>,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as GraphicsLayerScope).alpha = (state.value as Number).toFloat()
            1 -> return (state.value as (Float) -> Float).invoke((value as Number).toFloat())
            // Wraps the field in a fresh c_2 rather than passing the argument through.
            2 -> (state.value as (c_2) -> Unit).invoke(c_2((value as c_2).a))
            3 -> trackPurchase(value as TrackingBuilder)
            else -> trackPurchase(value as TrackingBuilder)
        }
        // Kinds 0, 2, 3 and 4 all return Unit; only kind 1 returns a value.
        return Unit
    }

    fun trackPurchase(value: TrackingBuilder) {
        when (kind) {
            3 -> {
                value.eventName = "app.status.changed"
                value.addProperty("appStatusType", (state.value as ApplicationUiState).applicationStatus.name)
            }
            else -> {
                value.eventName = "success_inapp_purchase"
                // A null plan gives the string "null" here, unlike the empty string used for the
                // properties below.
                value.addProperty("planId", DetailsComposables.currentViewState(state).selectedPlan?.planId.toString())
                value.addProperty("package_type", (state.value as SubscriptionViewState).selectedPlan?.optionTitle ?: "")
                value.addProperty("subscription_period", (state.value as SubscriptionViewState).selectedPlan?.period?.name ?: "")
                value.addProperty(
                    "subscription_value",
                    (state.value as SubscriptionViewState).selectedPlan?.price?.IQ?.frequency.toString(),
                )
                value.addProperty("subscription_method", (state.value as SubscriptionViewState).paymentMethod)
            }
        }
    }
}
