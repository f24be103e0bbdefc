@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// unit: androidx.compose.ui.unit's Density, Dp, DpSize and IntSize under invented readable names, with the conversions
// the magnifier code makes on their packed forms.
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

typealias ScreenDensity = Density

typealias DpValue = Dp

typealias SizeDp = DpSize

typealias SizePx = androidx.compose.ui.unit.IntSize

/** DpSize in its packed form (width in the high 32 bits). */
val DpSize.packed: Long
    get() = packedValue

/** The width of a packed DpSize, in dp. */
fun DpSize.Companion.width(packed: Long): Float = PackedSize.width(packed)

/** The height of a packed DpSize, in dp. */
fun DpSize.Companion.height(packed: Long): Float = PackedSize.height(packed)

/** The height of an IntSize, in px. */
fun androidx.compose.ui.unit.IntSize.Companion.height(size: androidx.compose.ui.unit.IntSize): Int = size.height

/** Dp.roundToPx for a dp value. */
fun Density.roundToPx(dp: Float): Int = Dp(dp).roundToPx()

/** Float.toDp for a px value, in dp. */
fun Density.toDp(px: Float): Float = px.toDp().value
