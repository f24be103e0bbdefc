/*
 * Serves as one callback whose kind picks its job: kind 0 turns a Dp size into whole pixels in the
 * shared state, kind 1 builds the magnifier element for a content lambda, and any other kind
 * stores a layout node's bottom edge in Dp. Kind 1 passes a kind 0 instance with the same density
 * and state as the magnifier's size callback, so the size the magnifier reports ends up in that
 * same state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import geometry.OffsetMath
import magnifier.LegacyMagnifier
import magnifier.MagnifierFactory
import magnifier.ModernMagnifier
import offsets.CenterProvider
import positioning.Coordinates
import positioning.size
import positioning.toRoot
import unit.DpValue
import unit.ScreenDensity
import unit.SizeDp
import unit.SizePx
import unit.height
import unit.packed
import unit.roundToPx
import unit.toDp
import unit.width

class MagnifierOffsetLambda(
    val density: ScreenDensity,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each dimension is rounded to pixels on its own before the two are packed into
                // one SizePx.
                val size = (value as SizeDp).packed
                val packed = kotlin.jvm.internal.l_2.e(
                    density.roundToPx(SizeDp.width(size)),
                    density.roundToPx(SizeDp.height(size)),
                )
                state.value = SizePx(packed)
                Unit
            }
            1 -> {
                val content = value as () -> Any?
                val result: Any = Modifier
                val sourceCenter = CenterProvider(content, 1)
                val offsetState = MagnifierOffsetLambda(density, state, 0)
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 28 the plain modifier is returned.
                if (sdkInt < 28) {
                    return result
                }
                // API 28 gets the legacy factory, and every later level gets the modern one.
                val platformMagnifierFactory: MagnifierFactory = if (sdkInt == 28) {
                    LegacyMagnifier.factory
                } else {
                    ModernMagnifier.factory
                }
                if (sdkInt >= 28) {
                    // The NaN zoom and the unspecified size, corner radius and elevation are passed as
                    // given.
                    MagnifierElement(
                        sourceCenter,
                        null,
                        offsetState as (DpSize) -> Unit,
                        Float.NaN,
                        true,
                        DpSize.Unspecified,
                        Dp.Unspecified,
                        Dp.Unspecified,
                        true,
                        platformMagnifierFactory,
                    )
                } else {
                    result
                }
            }
            else -> {
                val coordinates = value as Coordinates
                // The root-relative top plus the node's pixel height gives the bottom edge, and
                // only the sum is converted to Dp; e.g. a top of 100 px and a height of 50 px give
                // 150 px before conversion.
                val bottom = density.toDp(OffsetMath.y(coordinates.toRoot(0L)) + SizePx.height(coordinates.size()))
                state.value = DpValue(bottom)
                Unit
            }
        }
    }
}
