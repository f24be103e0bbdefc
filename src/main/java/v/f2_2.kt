// v.f2_2: androidx.compose.animation.core.VectorConvertersKt (the Float and Dp converters) under its obfuscated name.
package v

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

object f2_2 {
    /** Float.VectorConverter. */
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** Dp.VectorConverter. */
    @JvmField val c: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter
}
