// mj.h_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider with R8's member
// names (b = getSupertypes, c = getConstructors, d = getFunctionsNames, h = getFunctions).
package mj

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Lets an implementation supply AdditionalClassPartsProvider's four lookups through the short
 * names b, c, d and h, which every getter below forwards to with its arguments unchanged.
 */
interface h_2 : AdditionalClassPartsProvider {
    fun b(classDescriptor: ClassDescriptor): Collection<KotlinType>

    fun c(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    fun d(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Takes the function name before the class descriptor, in the same order as getFunctions,
     * which passes both through as they are.
     */
    fun h(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>

    /**
     * Because these getters are interface default methods, an implementation has to write only b,
     * c, d and h, and the framework's calls still end up in them.
     */
    override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = b(classDescriptor)

    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> =
        c(classDescriptor)

    override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = d(classDescriptor)

    override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> =
        h(name, classDescriptor)
}
