/*
 * Measures children into left-to-right rows, starting a new row when the next child would pass the
 * maximum width, and stacks rows downward with vertical spacing between them. The measure pass
 * keeps the open row in local variables. The nested analyze function closes a row by storing its
 * placeables, its height and its top offset. The rows and offsets then go to PlacementBlock, which
 * places the children after the layout size is reported.
 */
package app.movie.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEach

class FlowRowMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {

        val rows = mutableListOf<List<Placeable>>()
        // Height of each closed row, taken from its tallest child.
        val rowCrossAxisSizes = mutableListOf<Int>()
        // Despite its name, this holds each row's top y offset: the running height sum before that
        // row is added.
        val rowMainAxisSizes = mutableListOf<Int>()
        // Width of the widest closed row in pixels, used as the layout width only when the width
        // is unbounded.
        var rowCrossAxisSize = 0

        val sequences = mutableListOf<Placeable>()
        var sequenceSize = 0
        var sequenceCrossAxisSize = 0

        // Running total of row heights plus the gaps between rows; it ends as the content height.
        var crossAxisSizeSum = 0

        // Children get only the parent's max width, with zero minimums and unbounded height, so
        // each keeps its natural size but none is wider than the parent.
        val orientationConstraints = Constraints(maxWidth = constraints.maxWidth)

        fun analyze(spacing: Dp) {
            // Spacing is added only before the second and later rows, so there is no gap above the
            // first row or below the last.
            if (rows.isNotEmpty()) {
                crossAxisSizeSum += spacing.roundToPx()
            }
            // Each finished row is appended after the earlier ones.
            rows.add(sequences.toMutableList())
            rowCrossAxisSizes.add(sequenceCrossAxisSize)
            rowMainAxisSizes.add(crossAxisSizeSum)
            crossAxisSizeSum += sequenceCrossAxisSize
            rowCrossAxisSize = maxOf(rowCrossAxisSize, sequenceSize)
            // The list was copied above because sequences is cleared here and reused for the next
            // row.
            sequences.clear()
            sequenceSize = 0
            sequenceCrossAxisSize = 0
        }

        var leftRowCrossAxisSize = verticalSpacing

        measurables.fastForEach { measurable ->
            val childPlaceable =
                measurable.measure(
                    orientationConstraints
                )

            // An empty row always takes the child; otherwise the child must fit after one spacing
            // gap. With maxWidth 100, spacing 8 and widths 40, 40, 30, the first two reach 88, and
            // the third (88+8+30=126) starts a second row.
            if (sequences.isEmpty() ||
                sequenceSize + horizontalSpacing.roundToPx() + childPlaceable.width <=
                constraints.maxWidth
            ) {
                // Same row.
                if (sequences.isNotEmpty()) {
                    sequenceSize += horizontalSpacing.roundToPx()
                }

                sequences.add(childPlaceable)
                sequenceSize += childPlaceable.width
                sequenceCrossAxisSize = maxOf(sequenceCrossAxisSize, childPlaceable.height)
            } else {
                // Start a new row.
                analyze(leftRowCrossAxisSize)
                if (sequences.isNotEmpty()) {
                    sequenceSize += horizontalSpacing.roundToPx()
                }

                sequences.add(childPlaceable)
                sequenceSize += childPlaceable.width
                sequenceCrossAxisSize = childPlaceable.height
            }
        }
        // Closes the last open row. With no children nothing is recorded, and the height falls
        // back to minHeight.
        if (sequences.isNotEmpty()) {
            analyze(leftRowCrossAxisSize)
        }

        // A bounded width always fills maxWidth, even when every row is narrower.
        val mainAxisSize = if (constraints.hasBoundedWidth) {
            constraints.maxWidth
        } else {
            maxOf(rowCrossAxisSize, constraints.minWidth)
        }
        val crossAxisSize = maxOf(crossAxisSizeSum, constraints.minHeight)
        return layout(
            mainAxisSize,
            crossAxisSize,
            emptyMap(),
            PlacementBlock(
                rowChildren = rows,
                spacing = horizontalSpacing,
                mainAxisSize = mainAxisSize,
                measureScope = this,
                rowCrossSizes = rowMainAxisSizes
            )
        )
    }
}
