/*
 * Runs one Compose measure policy whose behaviour is chosen by kind, with first and second holding
 * inputs specific to that kind. Kind 0 takes the whole incoming maximum size. It measures unmarked
 * children into rectangles supplied by a callback and passes marked children to po.b_2.s. Kind 1
 * puts a text child beside a trailing action child and lines them up by baseline when the text is
 * a single line. Kind 2 sizes an optional text and an optional icon into a box of fixed height.
 * Every other kind only records a layout direction and reports zero size.
 */
package app.ui4

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.floor
import kotlin.math.max
import app.movie.ui.a8_2
import app.movie.ui.f6_2
import app.movie.ui.n6_2
import app.movie.ui.z7_2

/**
 * first and second are untyped, and each branch casts them to the type it needs, so a value of the
 * wrong type for a kind fails with ClassCastException during measurement.
 */
class CompositeMeasurePolicy(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                // Children whose parent data is not SeparateMeasureParentData are collected in
                // their original order, and that order is what pairs them with the rectangles
                // below.
                val unmarked = ArrayList<Measurable>(measurables.size)
                for (i in measurables.indices) {
                    val measurable = measurables[i]
                    if (measurable.parentData !is SeparateMeasureParentData) {
                        unmarked.add(measurable)
                    }
                }
                // second must be a no-argument function returning a list or null. A null list
                // measures no unmarked child and leaves placed null.
                val rects = (second as Function0<*>).invoke() as List<*>?
                val placed: ArrayList<Pair<Placeable, IntOffset>>?
                if (rects != null) {
                    placed = ArrayList(rects.size)
                    for (i in rects.indices) {
                        // A null entry skips its child, but the indices stay aligned, so rects
                        // must not be longer than unmarked. Sizes are floored, so a rect with a
                        // 10.4 and c 110.9 gives maxWidth floor(100.5) = 100 with minimums of 0. c
                        // must not be below a and d not below b, because Constraints rejects a
                        // negative maximum.
                        val rect = rects[i] as o1.d_2?
                        val pair = if (rect != null) {
                            // Each rectangle sizes the measurable at the same index.
                            val placeable = unmarked[i].measure(
                                Constraints(
                                    maxWidth = floor(rect.c - rect.a).toInt(),
                                    maxHeight = floor(rect.d - rect.b).toInt()
                                )
                            )
                            // The offset rounds the rectangle's a and b corner, so a = 10.4 gives
                            // x 10 and b = 20.5 gives y 21.
                            Pair(placeable, IntOffset(Math.round(rect.a), Math.round(rect.b)))
                        } else {
                            null
                        }
                        if (pair != null) {
                            placed.add(pair)
                        }
                    }
                } else {
                    placed = null
                }
                // Marked children are gathered in a second pass and passed to po.b_2.s together
                // with first, so for this kind first must be a Function0.
                val marked = ArrayList<Measurable>(measurables.size)
                for (i in measurables.indices) {
                    val measurable = measurables[i]
                    if (measurable.parentData is SeparateMeasureParentData) {
                        marked.add(measurable)
                    }
                }
                val markedPlaced = po.b_2.s(marked, first as Function0<*>)
                // The layout is exactly maxWidth by maxHeight, whatever size the children report.
                return layout(constraints.maxWidth, constraints.maxHeight, emptyMap(), w.u_2(15, placed, markedPlaced))
            }
            1 -> {
                val actionId = first as String
                // first and second are layout ids here. The first child carrying each id is used,
                // and a missing id throws NoSuchElementException. The action is measured first
                // because its width limits the text.
                val actionPlaceable = measurables.first { it.layoutId == actionId }.measure(constraints)
                val available = constraints.maxWidth - actionPlaceable.width - n6_2.f.roundToPx()
                // The text may use the width left after the action and the n6_2.f amount, but
                // never less than minWidth. For example, maxWidth 360, an action 64 wide and a gap
                // of 16 leave 280, and a minWidth of 300 would raise that to 300.
                val textMaxWidth = if (available < constraints.minWidth) constraints.minWidth else available
                val textId = second as String
                val textPlaceable = measurables.first { it.layoutId == textId }
                    .measure(constraints.copy(maxWidth = textMaxWidth, minHeight = 0))
                val firstBaseline = textPlaceable[FirstBaseline]
                val lastBaseline = textPlaceable[LastBaseline]
                // The text counts as one line unless both baselines are known and differ. A
                // missing baseline, reported as Int.MIN_VALUE, also counts as one line.
                val singleLine = !(firstBaseline != lastBaseline &&
                    firstBaseline != Int.MIN_VALUE && lastBaseline != Int.MIN_VALUE)
                val actionX = constraints.maxWidth - actionPlaceable.width
                val height: Int
                val actionY: Int
                val textY: Int
                if (singleLine) {
                    // For a single line the height is at least n6_2.h, the text is centred, and
                    // the action moves so its first baseline meets the text's. For example, height
                    // 48 with text 20 high and baseline 15 gives textY 14. An action baseline of
                    // 18 then gives actionY 15 + 14 - 18 = 11. With no action baseline the action
                    // stays at the top.
                    height = max(n6_2.h.roundToPx(), actionPlaceable.height)
                    textY = (height - textPlaceable.height) / 2
                    val actionBaseline = actionPlaceable[FirstBaseline]
                    actionY = if (actionBaseline != Int.MIN_VALUE) firstBaseline + textY - actionBaseline else 0
                } else {
                    // For several lines the text is shifted so its first baseline falls at
                    // n6_2.a_2 from the top. The height covers the text plus that shift, with
                    // n6_2.i as the minimum, and the action is centred in it.
                    textY = n6_2.a_2.roundToPx() - firstBaseline
                    height = max(n6_2.i.roundToPx(), textPlaceable.height + textY)
                    actionY = (height - actionPlaceable.height) / 2
                }
                return layout(constraints.maxWidth, height, emptyMap(), f6_2(textPlaceable, textY, actionPlaceable, actionX, actionY))
            }
            2 -> {
                // In kind 2, first and second only act as presence flags. A non-null one requires
                // a child with layout id "text" or "icon", otherwise first throws.
                val textPlaceable: Placeable? = if (first != null) {
                    measurables.first { it.layoutId == "text" }.measure(constraints.copy(minHeight = 0))
                } else {
                    null
                }
                val iconPlaceable: Placeable? = if (second != null) {
                    measurables.first { it.layoutId == "icon" }.measure(constraints)
                } else {
                    null
                }
                val width = max(textPlaceable?.width ?: 0, iconPlaceable?.width ?: 0)
                // The width is the wider child, or 0 when both are absent. The height ignores the
                // children: it is a8_2.b when both are present and a8_2.a_2 otherwise.
                val height = (if (textPlaceable != null && iconPlaceable != null) a8_2.b else a8_2.a_2).roundToPx()
                // Both baselines stay null when there is no text.
                val firstBaseline = textPlaceable?.get(FirstBaseline)
                val lastBaseline = textPlaceable?.get(LastBaseline)
                return layout(width, height, emptyMap(), z7_2(textPlaceable, iconPlaceable, this, width, height, firstBaseline, lastBaseline))
            }
            // Kind 3 measures no children. It only writes the LayoutDirection from second onto the
            // r0.g_2 in first and lays out at zero size.
            3 -> {
                (first as r0.g_2).f = second as LayoutDirection
                return layout(0, 0, emptyMap(), o0.o3_2.j)
            }
            else -> {
                (first as e3.n_2).setParentLayoutDirection(second as LayoutDirection)
                // Any remaining kind does the same through setParentLayoutDirection on an e3.n_2.
                return layout(0, 0, emptyMap(), o2.y_2.N)
            }
        }
    }
}
