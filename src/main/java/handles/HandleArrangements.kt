// handles.HandleArrangements: the absolute arrangements of a selection handle's touch-target row (Compose foundation's
// SelectionHandle: a left handle sits at the right of the row, a right handle at the left).
package handles

import androidx.compose.foundation.layout.Arrangement

object HandleArrangements {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Absolute.Right

    @JvmField
    val END: Arrangement.Horizontal = Arrangement.Absolute.Left
}
