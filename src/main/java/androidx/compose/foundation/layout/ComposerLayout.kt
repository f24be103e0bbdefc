// androidx.compose.foundation.layout: the measure policies of Column/Row/Box and Spacer in their compiled forms, for
// decompiled Kotlin callers that pass the composer; they hand on to the library through LayoutCalls.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) in its compiled form. */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
): MeasurePolicy = LayoutCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed)

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) in its compiled form. */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
): MeasurePolicy = LayoutCalls.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed)

/** Box's measure policy for an alignment (cached for the common ones). */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    LayoutCalls.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

/** Spacer(modifier) in its compiled form. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int = 0) = LayoutCalls.spacer(modifier, composer, changed)
