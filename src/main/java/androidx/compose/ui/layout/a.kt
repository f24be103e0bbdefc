// androidx.compose.ui.layout.a: R8-merged statics of LayoutIdKt and OnGloballyPositionedModifierKt under their obfuscated name.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a {
    /**
     * Reads the layout id that a layoutId modifier attached to this measurable; null when no such
     * modifier was applied.
     */
    @JvmStatic fun f(measurable: Measurable): Any? = measurable.layoutId

    @JvmStatic fun i(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    @JvmStatic fun k(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onGloballyPositioned(it) }

    /**
     * Same body as k: the callback's return value is discarded, since onGloballyPositioned expects
     * no result.
     */
    @JvmStatic fun l(modifier: Modifier, onGloballyPositioned: (LayoutCoordinates) -> Any?): Modifier =
        modifier.onGloballyPositioned { onGloballyPositioned(it) }
}
