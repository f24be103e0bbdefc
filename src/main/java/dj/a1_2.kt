// dj.a1_2: kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor under its obfuscated name.
package dj

typealias a1_2 = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/** DeclarationDescriptor.getContainingDeclaration. */
fun kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor.h_3() = containingDeclaration
