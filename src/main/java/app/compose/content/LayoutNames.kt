// app.compose.content: androidx.compose.foundation.layout names that lost their b0 prefix (PaddingValues, BoxScope, MeasurePolicy, ColumnKt, RowKt, BoxKt, Arrangement, ColumnScopeInstance).
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * a1_2, w_2 and h1_2 are plain aliases, so values of these types pass to and from Compose layout
 * code with no conversion or wrapping.
 */
typealias a1_2 = PaddingValues
typealias w_2 = BoxScope
typealias h1_2 = MeasurePolicy
/**
 * o_2 points at b0.o_2 rather than at a Compose type, so it carries whatever b0.o_2 declares.
 */
typealias o_2 = b0.o_2

/** ColumnKt.columnMeasurePolicy. */
object a0_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        b0.a0_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** RowKt.rowMeasurePolicy. */
object f1_2 {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        b0.f1_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/** BoxKt.maybeCachedBoxMeasurePolicy. */
object s_2 {
    /**
     * e takes no composer, so it can be called outside composition.
     */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = b0.s_2.e(alignment, propagateMinConstraints)
}

/** ColumnScopeInstance (a = INSTANCE). */
object d0_2 {
    @JvmField val a: ColumnScope = b0.d0_2.a
}
