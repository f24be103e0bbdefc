/*
 * Forwards every argument to defaults.a, with changed given its lowest bit set (4 becomes 5) and
 * passed through el.f0_2.c1.
 */
package sheet

import i1.Modifier
import w0.Composer

fun ModalSheetComposable(
    defaults: g2_2,
    interactionSource: a0.l_2,
    modifier: Modifier,
    colors: y1_2,
    enabled: Boolean,
    size: Long,
    changed: Int,
    defaultFlags: Int,
    composer: Composer,
) {
    defaults.a(interactionSource, modifier, colors, enabled, size, composer, el.f0_2.c1(changed or 1), defaultFlags)
}
