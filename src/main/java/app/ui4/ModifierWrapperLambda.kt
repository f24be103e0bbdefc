/*
 * Stores the arguments of one po.b_2.k call and replays that call as a (Composer, Int) function,
 * in the order po.b_2.k takes them.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ModifierWrapperLambda(
    val modifier: Modifier,
    val style: o2.e_2,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val colors: Map<*, *>?,
    val textStyle: o2.h0_2?,
    val maxLines: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val visualTransformation: Int,
    val keyboardOptions: t2.r_2?,
    val shape: p1.y_2?,
    val onLabelChange: (Any?) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val changedFlags3: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is ignored. changedFlags has bit 1 set before el.f0_2.c1,
        // changedFlags2 goes through el.f0_2.c1 unchanged, and changedFlags3 is passed raw.
        po.b_2.k(modifier, style, onValueChange, enabled, colors, textStyle, maxLines, singleLine, minLines, visualTransformation, keyboardOptions, shape, onLabelChange, composer, el.f0_2.c1(changedFlags or 1), el.f0_2.c1(changedFlags2), changedFlags3)
    }
}
