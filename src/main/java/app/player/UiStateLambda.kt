/*
 * Gathers several unrelated one-argument callbacks into one function class. id picks the
 * behaviour, and both v and the invoke argument are cast to what that behaviour expects. The cases
 * write a float state, set constraint-layout rules, attach a design-info provider, manage
 * status-bar and window-flag effects, and fill two subscription analytics events. Pairing an id
 * with the wrong kind of v or argument fails with ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.designInfoProvider
import app1001.common.domain.model.subscription.SubscriptionPaymentMethod
import app.cache.TrackingBuilder
import app.subscription3.SubscriptionViewModel
import app.subscription3.SubscriptionViewState
import com.google.accompanist.systemuicontroller.SystemUiController

class UiStateLambda(
    val v: Any?,
    val id: Int,
) : (Any?) -> Any {
    /**
     * Case 3 and the default case return the DisposableEffectResult produced by onDispose; the
     * other cases return Unit.
     */
    override fun invoke(p0: Any?): Any {
        return when (id) {
            0 -> {
                val state = v as MutableFloatState
                // Any Number is accepted, so an Int 3 is stored as 3.0f.
                state.floatValue = (p0 as Number).toFloat()
                Unit
            }
            1 -> {
                val scope = p0 as ConstrainScope
                val parent = scope.parent
                // Pins the element to the parent's start, top and end, and ends its bottom at the
                // top of the reference in v. fillToConstraints then stretches its height over that
                // gap.
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
                scope.bottom.linkTo((v as ConstrainedLayoutReference).top)
                scope.height = Dimension.fillToConstraints
                Unit
            }
            2 -> {
                val receiver = p0 as SemanticsPropertyReceiver
                receiver.designInfoProvider = v as DesignInfoProvider
                Unit
            }
            3 -> {
                val systemUiController = v as SystemUiController
                // The status bar is set visible on entry and again on dispose, so leaving the
                // effect never leaves it hidden.
                systemUiController.isStatusBarVisible = true
                with(p0 as DisposableEffectScope) {
                    onDispose {
                        systemUiController.isStatusBarVisible = true
                    }
                }
            }
            4 -> {
                val evt = p0 as TrackingBuilder
                evt.eventName = "svod_plan_confirmed"
                // A null selected plan logs the literal string "null" here and for
                // subscription_value, because toString is called on a nullable value. package_type
                // falls back to "" and subscription_period to "undefined".
                evt.put(
                    "planId", ((v as SubscriptionViewModel).state.value as SubscriptionViewState).selectedPlan?.planId.toString()
                )
                evt.put(
                    "package_type", (v.viewState.value as SubscriptionViewState).selectedPlan?.optionTitle ?: ""
                )
                evt.put(
                    "subscription_period", (v.viewState.value as SubscriptionViewState).selectedPlan?.period?.name ?: "undefined"
                )
                evt.put(
                    "subscription_value", (v.viewState.value as SubscriptionViewState).selectedPlan?.price?.IQ?.frequency.toString()
                )
                evt.put(
                    "subscription_method", (v.viewState.value as SubscriptionViewState).paymentMethod
                )
                Unit
            }
            5 -> {
                val evt = p0 as TrackingBuilder
                evt.eventName = "manage_sub_subscription_plan"
                // A null payment method is logged as the string "null".
                evt.put(
                    "paymentMethod", (v as SubscriptionPaymentMethod?).toString()
                )
                Unit
            }
            else -> {
                val window = v as Window
                // Passing the flag as both value and mask sets only that bit and leaves other
                // window flags as they are; dispose clears it again.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
                with(p0 as DisposableEffectScope) {
                    onDispose {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    }
                }
            }
        }
    }
}
