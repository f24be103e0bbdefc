// positioning.Coordinates: androidx.compose.ui.layout.LayoutCoordinates under an invented readable name, with the
// position and size reads in the packed forms the magnifier code uses.
package positioning

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import geometry.PackedOffset
import geometry.packed

typealias Coordinates = LayoutCoordinates

/** LayoutCoordinates.localToRoot(relativeToLocal), packed. */
fun LayoutCoordinates.toRoot(packedOffset: Long): Long = localToRoot(PackedOffset(packedOffset)).packed

/** LayoutCoordinates.size. */
fun LayoutCoordinates.size(): IntSize = size
