// app.ui.node.NodeCallbacks: androidx.compose.ui.node.ComposeUiNode.Companion (the node constructor and setters Layout emits with), through g2.e_2, under an invented readable name.
package app.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object NodeCallbacks {
    /** ComposeUiNode.Constructor. */
    @JvmField
    val CONSTRUCTOR: () -> Any = g2.e_2.b

    /** ComposeUiNode.SetMeasurePolicy. */
    @JvmField
    val SET_MEASURE_POLICY: (Any?, MeasurePolicy) -> Unit = g2.e_2.f

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    @JvmField
    val SET_LOCALS: (Any?, CompositionLocalMap) -> Unit = g2.e_2.e

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmField
    val SET_KEY_HASH: (Any?, Int) -> Unit = g2.e_2.i

    /** ComposeUiNode.SetModifier. */
    @JvmField
    val SET_MODIFIER: (Any?, Modifier) -> Unit = g2.e_2.c
}
