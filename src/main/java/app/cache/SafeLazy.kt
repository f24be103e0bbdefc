/*
 * Computes a value once from the argument of the first getValue call and caches it, so later
 * non-null reads skip the lock.
 */
package app.cache

import androidx.lifecycle.m1_2
import kotlin.jvm.internal.Lambda

abstract class SafeLazy {

    @JvmField @Volatile var cachedValue: Any? = null

    @JvmField var initializer: Function1<Any, Any?>? = m1_2.H


    fun getValue(arg: Lambda<*>): Any? {
        val existing = cachedValue

        existing?.let {
            return existing
        }

        return synchronized(this) {
            val current = cachedValue

            // Rechecked under the lock so that a racing caller reuses the stored value.
            current?.let {
                current
            } ?: run {
                val typedValue = initializer?.invoke(arg)
                cachedValue = typedValue
                initializer = null
                typedValue
            }
        }
    }


}
