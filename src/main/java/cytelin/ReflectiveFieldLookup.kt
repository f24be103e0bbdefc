package cytelin

import kotlin.jvm.functions.Function0
import uinodes.FieldHolder

/**
 * Opens FieldHolder's declared field b for reflection. Any lookup failure returns null instead of
 * throwing.
 */
object ReflectiveFieldLookup : Function0<Any?> {
    override fun invoke(): Any? =
        try {
            FieldHolder::class.java
                .getDeclaredField("b")
                .apply {
                    isAccessible = true
                }
        } catch (e: Throwable) {
            null
        }


}
