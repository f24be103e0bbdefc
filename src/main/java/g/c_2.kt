// g.c_2: the placement block that PaddingModifier (app/compose/content) hands to layout (kind 4: the child goes at the start and
// top padding, mirrored in right-to-left layouts when rtlAware); an R8-merged lambda under its obfuscated name.
package g

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.compose.content.PaddingModifier
import e2.u

class c_2(
    private val node: Any,
    private val kind: Int,
    private val placeable: Placeable,
    private val measureScope: MeasureScope,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val padding = node as PaddingModifier
        val x = measureScope.u(padding.start)
        val y = measureScope.u(padding.top)
        with(scope) {
            if (padding.rtlAware) placeable.placeRelative(x, y) else placeable.place(x, y)
        }
    }
}
