/*
 * Holds the arguments of one call to po.b_2.e and replays that call as a (Composer, Int) function,
 * forwarding every stored value in order.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentWrapper(
    val style: o2.e_2,
    val modifier: Modifier,
    val overflow: o2.h0_2?,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val onValueChange: (String) -> Unit,
    val onTextChange: (String) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is not used. changedFlags has bit 1 set before it goes through
        // el.f0_2.c1, and changedFlags2 is passed through as it is.
        po.b_2.e(style, modifier, overflow, enabled, minLines, maxLines, onValueChange, onTextChange, composer, el.f0_2.c1(changedFlags or 1), changedFlags2)
    }
}
