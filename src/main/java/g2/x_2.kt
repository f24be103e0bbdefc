// g2.x_2: androidx.compose.ui.node.LayoutModifierNode under its obfuscated name; the project's nodes write measure in its raw
// form (packed Constraints), which the real measure hands on to.
package g2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import b3.a

interface x_2 : LayoutModifierNode {
    fun measure_3p2s80s(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure_3p2s80s(this, measurable, constraints.a)
}
