@file:OptIn(ExperimentalFoundationApi::class)
// e0: androidx.compose.foundation.lazy.layout's LazyLayoutMeasureScope under its obfuscated names (o0_2 stands for its
// implementation, internal to foundation; callers reach it through the interface), and MeasureScope.layout as H.
package e0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable

typealias n0_2 = LazyLayoutMeasureScope

typealias o0_2 = LazyLayoutMeasureScope

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
@Suppress("UNCHECKED_CAST")
fun LazyLayoutMeasureScope.H(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit)
