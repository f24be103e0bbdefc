/*
 * Captures a composable's arguments together with its changed and default flags, so that invoke
 * can call l_2.f again with a supplied composer.
 */
package app.ui.lazy

import app.compose.content.a1_2
import i1.Modifier
import w0.Composer
import y.b1_2

class ComposableContentLambda(
    val modifier: Modifier,
    val style: c0.f0_2,
    val shape: a1_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val colors: b1_2,
    val checked: Boolean,
    val count: Int,
    val interaction: i1.a,
    val scrollState: b0.l_2,
    val pressState: i1.b_2,
    val textState: b0.j_2,
    val onClick: (Any) -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed argument is ignored. The stored first flags get bit 1 set, and both flag words
     * go through el.f0_2.c1 before being passed on.
     */
    override fun invoke(composer: Composer, changed: Int): Unit = kotlin.jvm.internal.l_2.f(
        modifier, style, shape, enabled, readOnly, colors, checked, count, interaction,
        scrollState, pressState, textState, onClick, composer,
        el.f0_2.c1(changedFlags or 1), el.f0_2.c1(changedFlags2), defaultFlags,
    )
}
