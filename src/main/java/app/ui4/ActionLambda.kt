/*
 * A no-argument function object that holds two untyped captures and a boolean and, when invoked,
 * runs one of several UI actions: focusing a text field or showing its keyboard, loading items,
 * closing a drawer, forwarding a string and flag, removing a registry key, updating config, or
 * sending an OTP validation callback. Kinds 0 and 4 return their result straight from invoke;
 * every other kind runs through perform, and invoke then returns Unit.
 */
package app.ui4

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.focus.FocusRequester
import app.analytics.AnalyticsHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The kind picks which of the captured actions runs.
class ActionLambda : () -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    constructor(first: Any?, second: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Fixes kind to 4 and types the captures for the item-loading branch.
     */
    constructor(first: MemberDeserializer, flag: Boolean, second: ItemSpec) {
        this.kind = 4
        this.first = first
        this.flag = flag
        this.second = second
    }

    constructor(flag: Boolean, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (kind) {
            // An unfocused field requests focus; a focused one shows the keyboard only when flag
            // is false and a keyboard controller exists. Either way the result is true.
            0 -> { val r = first as TextFieldState; val sheet = second as FocusRequester; val pred = !flag; if (!r.hasFocus) sheet.requestFocus() else if (pred) { val h = r.keyboardController; if (h != null) h.show() }; return true }
            4 -> {
                val w = first as MemberDeserializer
                // When no item matches the state's key the result is an empty list, not null; flag
                // picks the flagged or the unflagged loader.
                val c = w.findItem(w.state.key)
                val list = if (c != null) { val f = second as ItemSpec; val r2 = w.state; if (flag) (r2.store as Store).loader.loadFlagged(c, f).toList() else (r2.store as Store).loader.loadUnflagged(c, f).toList() } else null
                return list ?: emptyList<Any?>()
            }
        }
        perform()
        return Unit
    }

    fun perform() {
        when (kind) {
            // Closes only when flag is set and the swipe state accepts Closed; close suspends, so
            // it is launched in the captured scope.
            1 -> { if (flag) { val s = first as DrawerState; if (s.swipeState.confirmValueChange(DrawerValue.Closed) as Boolean) { (second as CoroutineScope).launch { s.close() } } } }
            5 -> { (first as (String, Boolean) -> Unit).invoke(second as String, flag) }
            // The key is removed only when flag is set.
            2 -> { if (flag) { val c = first as KeyHolder; val k = second as String; c.registry.remove(k) } }
            3 -> { ConfigKeys.update(first as ConfigKeys, second as NavDestination, flag) }
            else -> { if (flag) { AnalyticsHub.tracker().track(ModeLambda.TRACK_SCREEN) }; (first as (ActionCallback) -> Unit).invoke(OnValidateOTPCode(second as String)) }
        }
    }
}
