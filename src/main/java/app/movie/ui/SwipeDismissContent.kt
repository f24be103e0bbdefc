/*
 * Serves two untyped three-argument callbacks chosen by variant. Variant 0 is a layout measure
 * block: it lets the child measure taller by twice the threshold, then reports a height without
 * that extra. Any other variant composes a red background holding a delete icon and label.
 * Arguments arrive as Any? and are cast to the types each variant expects, so callers must pass
 * them in that order.
 */
package app.movie.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import tv.app1001.android.R

class SwipeDismissContent(
    val threshold: Dp,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                // The threshold is rounded to whole pixels once, so measuring and the reported
                // height use the same value.
                val thresholdPx = with(measureScope) { threshold.roundToPx() }

                // Offsetting the constraints by twice the threshold raises the height bounds,
                // letting the child measure up to that much taller than the incoming constraints
                // allow.
                val placeable = measurable.measure(constraints.offset(0, thresholdPx * 2))

                val width = placeable.width
                // Taking the same amount back off reports the shorter height. For example, a 10px
                // threshold and a child measuring 120 give a 100px layout, with the child's
                // placement left to PlaceableOffsetLambda.
                val height = placeable.height - thresholdPx * 2

                return measureScope.layout(
                    width,
                    height,
                    emptyMap(),
                    PlaceableOffsetLambda(placeable, thresholdPx, 1)
                )
            }

            else -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                // The third argument is the changed bitmask that goes with the composer; it is
                // passed on unchanged.
                val changed = (p3 as Number).toInt()
                val backgroundContent: @Composable RowScope.() -> Unit = {
                    Box(
                        Modifier.fillMaxSize().background(Color.Red).padding(horizontal = 12.dp),
                        contentAlignment = wc.a.x,
                    ) {
                        Column(
                            Modifier.n(threshold),
                            verticalArrangement = Arrangement.e,
                            horizontalAlignment = wc.a.O,
                        ) {
                            Icon(Icons.Filled.Delete, null, Modifier)
                            Text(stringResource(R.string.delete), Modifier, style = ep.g_2.q().j)
                        }
                    }
                }
                // Runs the composable background with the caller's composer.
                @Suppress("UNCHECKED_CAST")
                (backgroundContent as (RowScope, Composer, Int) -> Unit)(rowScope, composer, changed)
                // Returns Unit to fit the Any? return type, while the measure variant returns its
                // MeasureResult.
                return Unit
            }
        }
    }
}
