@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.selection.AnimationDefaults: the selection magnifier's animation values in Compose foundation (SelectionMagnifier.kt,
// internal there): its spring, its Offset converter that keeps Offset.Unspecified, and its visibility threshold.
package app.selection

import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import geometry.packed

object AnimationDefaults {
    @JvmField
    val SPEC = MagnifierSpringSpec

    @JvmField
    val CONVERTER = UnspecifiedSafeOffsetVectorConverter

    /** OffsetDisplacementThreshold, packed. */
    @JvmField
    val THRESHOLD: Long = OffsetDisplacementThreshold.packed
}
