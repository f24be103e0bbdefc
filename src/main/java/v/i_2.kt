// v.i_2: androidx.compose.animation.core.AnimateAsStateKt (animateValueAsState, the Dp default spring) under its obfuscated name.
package v

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object i_2 {
    /** The default spring of animateDpAsState. */
    @JvmField val a_2: SpringSpec<Dp> = spring(visibilityThreshold = Dp.VisibilityThreshold)

    /**
     * animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener) for
     * decompiled callers that pass the composer; `defaults` is the default-argument mask (bit 2 spec, bit 3 threshold,
     * bit 4 label, bit 5 listener).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        targetValue: Any?, typeConverter: TwoWayConverter<*, *>, animationSpec: AnimationSpec<*>?, visibilityThreshold: Any?,
        label: String?, finishedListener: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ): State<*> {
        var result: State<*>? = null
        val body: @Composable () -> Unit = {
            result = animateValueAsState(
                targetValue = targetValue,
                typeConverter = typeConverter as TwoWayConverter<Any?, AnimationVector>,
                animationSpec = if (defaults and 0x4 != 0 || animationSpec == null) spring() else animationSpec as AnimationSpec<Any?>,
                visibilityThreshold = if (defaults and 0x8 != 0) null else visibilityThreshold,
                label = if (defaults and 0x10 != 0 || label == null) "ValueAnimation" else label,
                finishedListener = if (defaults and 0x20 != 0) null else finishedListener as ((Any?) -> Unit)?,
            )
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return result!!
    }
}
