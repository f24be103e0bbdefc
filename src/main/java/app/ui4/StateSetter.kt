/*
 * A one-argument callback that writes a value derived from the event into a MutableState, with
 * kind choosing the rule: a selected or unselected pick, a list, a copied Configuration, a boolean
 * or a toggle, a dismiss check, focus, a locale code, or a string. Kind 9 writes nothing and
 * instead fills a TrackingBuilder from the current state. invoke returns Unit except for kind 4,
 * which returns false.
 */
package app.ui4

import android.content.res.Configuration
import androidx.compose.material.DismissValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.cache.TrackingBuilder
import app1001.common.domain.model.cms.LocaleData

class StateSetter : (Any?) -> Any? {
    val kind: Int
    val state: MutableState<Any?>
    constructor(state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.state = state
    }

    override fun invoke(event: Any?): Any {
        when (kind) {
            0 -> { val f = event as FlagPair; state.value = if (f.isSelected) f.selected else f.unselected }
            1 -> { val l = event as List<*>; if (state != null) state.value = l }
            // The Configuration is copied, so later changes to the event's instance do not reach
            // the stored value.
            2 -> { val c = Configuration(event as Configuration); state.value = c }
            3 -> { updateFlag(event as Boolean) }
            // Stores true only for DismissedToStart; DismissedToEnd stores false.
            4 -> { state.value = event as DismissValue === DismissValue.DismissedToStart; return false }
            5 -> { onEvent(event as FocusState) }
            6 -> { updateFlag(event as Boolean) }
            7 -> { onEvent(event as FocusState) }
            8 -> { state.value = (event as LocaleData).code }
            // The voucher property is the current state value, possibly null, normalized.
            9 -> { val tb = event as TrackingBuilder; tb.eventName = "invalid_voucher_entered"; tb.property("voucher", ValidationUtils.normalize(state.value as String?)) }
            10 -> { updateFlag(event as Boolean) }
            11 -> { state.value = event as String }
            else -> { updateFlag(event as Boolean) }
        }
        return Unit
    }

    /**
     * Kinds 6, 10 and any kind without its own branch store v as given; only kind 3 differs.
     */
    fun updateFlag(v: Boolean): Unit {
        when (kind) {
            6 -> state.value = v
            10 -> state.value = v
            // Kind 3 ignores v and stores the inverse of the current flag.
            3 -> state.value = !isFlagSet(state)
            else -> state.value = v
        }
    }

    fun onEvent(event: FocusState): Unit {
        when (kind) {
            // Kind 5 only sets the flag to true and never clears it; other kinds copy the focus
            // state both ways.
            5 -> { if (event.isFocused) state.value = true }
            else -> state.value = event.isFocused
        }
    }
}
