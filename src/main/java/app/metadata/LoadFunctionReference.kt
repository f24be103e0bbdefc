/*
 * Acts as a two-argument reference named loadFunction, owned by x_2. getOwner and getSignature
 * supply reflection with the declaring class and JVM signature, and invoke does the work by
 * calling p0.e(p1).
 */
package app.metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import ok.x_2
import ok.e
import wj.y_2

/**
 * The arity of 2 given to FunctionReference matches the two parameters of invoke.
 */
object LoadFunctionReference : FunctionReference(2), Function2<x_2, y_2, Any?> {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(x_2::class.java)
    }

    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }

    override fun invoke(p0: x_2, p1: y_2): Any? {
        return p0.e(p1)
    }
}
