/*
 * Loads the Compose GraphicsLayerOwnerLayer class by name, and returns null if loading throws.
 */
package cytelin

import kotlin.jvm.functions.Function0

object RecordingClassLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            Class.forName("androidx.compose.ui.platform.GraphicsLayerOwnerLayer")
        } catch (e: Throwable) {
            null
        }


}
