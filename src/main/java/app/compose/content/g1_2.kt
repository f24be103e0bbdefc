// app.compose.content.g1_2: the placement block of IntrinsicSizeModifier: the child is placed where the node's alignment
// callback puts it inside the wrapper size; an R8-merged lambda under its obfuscated name.
package app.compose.content

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class g1_2(
    private val node: IntrinsicSizeModifier,
    private val width: Int,
    private val placeable: Placeable,
    private val height: Int,
    private val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Placeable.PlacementScope) {
        val alignment = node.inspectorInfo as (IntSize, LayoutDirection) -> IntOffset
        // The callback gets the free space around the child and the layout direction.
        val position = alignment(IntSize(width - placeable.width, height - placeable.height), measureScope.layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
