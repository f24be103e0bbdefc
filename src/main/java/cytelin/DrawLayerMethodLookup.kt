/*
 * Uses ReflectionUtils to find the drawLayer method taking a Compose Canvas on the class held by
 * LazyProviders.lazyRecordingClass, and yields null when that class is null.
 */
package cytelin

import androidx.compose.ui.graphics.Canvas
import kotlin.jvm.functions.Function0
import reflection.ReflectionUtils

object DrawLayerMethodLookup : Function0<Any?> {
    override fun invoke(): Any? =
        (LazyProviders.lazyRecordingClass.value as Class<*>?)?.let {
            ReflectionUtils.findMethod(
                it,
                "drawLayer",
                Canvas::class.java,
            )
        }


}
