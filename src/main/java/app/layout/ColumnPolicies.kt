// app.layout.ColumnPolicies: androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under an invented readable name.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnPolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.a0_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
