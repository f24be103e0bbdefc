// Size holder that BoxMeasurePolicy (app/compose/screens) writes the measured box size into.
package app.compose.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize

class BoxSizeState {
    // Zero until the first measure pass writes the size of the largest child.
    val measuredSize: MutableState<IntSize> = mutableStateOf(IntSize.Zero)
}
