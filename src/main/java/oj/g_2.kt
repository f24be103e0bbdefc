// oj.g_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver with R8's member name (e = resolveTypeParameter).
package oj

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

/**
 * Implementers write only e. resolveTypeParameter forwards to it, so kotlin-reflect callers reach
 * e.
 */
interface g_2 : TypeParameterResolver {
    /**
     * A null result reports the parameter as unresolved and is returned unchanged to
     * resolveTypeParameter's callers.
     */
    fun e(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor?

    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? =
        e(javaTypeParameter)
}
