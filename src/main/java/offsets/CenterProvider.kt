// offsets.CenterProvider: the magnifier's sourceCenter block (Density.() -> Offset): the position the given block reads.
package offsets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

class CenterProvider(private val content: () -> Any?, private val kind: Int) : (Density) -> Offset {
    override fun invoke(density: Density): Offset = content() as Offset
}
