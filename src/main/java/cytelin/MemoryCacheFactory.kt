/*
 * Creates a MemoryCache sized at one fifth of the runtime's maximum memory.
 */
package cytelin

import kotlin.jvm.functions.Function0

object MemoryCacheFactory : Function0<Any?> {
    override fun invoke(): Any = MemoryCache((Runtime.getRuntime().maxMemory() / 5).toInt())
}
