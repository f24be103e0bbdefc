/*
 * Implements a no-argument action bound to one MutableState whose effect depends on kind. Kind 0
 * returns the state's value. Every other kind writes to the state through setState and returns
 * Unit. Most kinds store a fixed true or false, kind 12 flips the current Boolean, and kinds 24
 * and 26 also track analytics events before writing.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.analytics.analyticsLogger
import app.events.AnalyticsEvent
import app.home.screen.moreMenu

class StateSetterAction(
    val state: MutableState<Any?>?,
    val kind: Int
) : () -> Any? {
    fun setState() {
        // A null state is allowed only for kind 0, which returns null. Any other kind throws
        // NullPointerException here.
        val state = state!!
        when (kind) {
            1 -> state.value = true
            2 -> {
                moreMenu
                state.value = false
            }
            3 -> state.value = true
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = false
            11 -> state.value = false
            // The current value must be a non-null Boolean or the cast throws, so true becomes
            // false and false becomes true.
            12 -> state.value = !(state.value as Boolean)
            13 -> state.value = true
            14 -> state.value = false
            15 -> state.value = false
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            19 -> state.value = true
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = false
            23 -> state.value = true
            24 -> {
                val tracker1 = analyticsLogger()
                // Both events are tracked in this order before the state becomes true.
                tracker1.trackEvent(AnalyticsEvent.CANCEL_SUBSCRIPTION)
                val tracker2 = analyticsLogger()
                tracker2.trackEvent(AnalyticsEvent.CANCEL_SUBSCRIPTION_CLICKED)
                state.value = true
            }
            25 -> state.value = false
            26 -> {
                val tracker = analyticsLogger()
                tracker.trackEvent(AnalyticsEvent.CANCEL_POPUP_KEEP_SUB)
                state.value = false
            }
            27 -> state.value = true
            else -> state.value = true
        }
    }

    override fun invoke(): Any? {
        if (kind == 0) {
            // Kind 0 only reads: it gives back the raw value, or null when state is null.
            return state?.value
        }
        setState()
        return Unit
    }
}
